package com.zalronix.xiaofang.base.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalronix.xiaofang.base.adapter.CommonViewHolder;

import java.util.ArrayList;

/**
 * The common adapter for subclasses that fill a row in convert. It makes its holders of this
 * package's CommonViewHolder, so bindItem can hand them on.
 */
public abstract class CommonAdapter<T> extends com.zalronix.xiaofang.common.adapter.base.CommonAdapter<T> {

    public CommonAdapter(Context context, ArrayList<T> list, int layoutId) {
        super(context, list, layoutId);
    }

    public abstract void convert(CommonViewHolder holder, T item, int position);

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void bindItem(com.zalronix.xiaofang.common.adapter.CommonViewHolder viewHolder, T item, int position) {
        convert((CommonViewHolder) viewHolder, item, position);
    }
}
