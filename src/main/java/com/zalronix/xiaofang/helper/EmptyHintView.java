package com.zalronix.xiaofang.helper;

import android.view.View;

/**
 * widget.EmptyHintView under the name some screens import.
 */
public class EmptyHintView extends com.zalronix.xiaofang.widget.EmptyHintView {
    public EmptyHintView(View contentView) {
        super(contentView);
    }
}
