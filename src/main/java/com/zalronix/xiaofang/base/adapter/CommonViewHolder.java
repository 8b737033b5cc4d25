package com.zalronix.xiaofang.base.adapter;

import android.view.View;

/**
 * The row holder of base.adapter.common.CommonAdapter: the common one under this name.
 */
public class CommonViewHolder extends com.zalronix.xiaofang.common.adapter.CommonViewHolder {
    public CommonViewHolder(View itemView) {
        super(itemView);
    }
}
