/*
 * Wraps one row and caches each child view by id after its first lookup, so repeated binds skip
 * findViewById.
 */
package com.zalronix.xiaofang.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Holder of one CommonAdapter row. Views are looked up once by id and kept.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    /**
     * A missing id stores null, so the next call for it searches again.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public CommonViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The cast is unchecked: if the caller's expected type doesn't match the view, a
     * ClassCastException is thrown where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * Returns the holder so that calls can be chained.
     */
    public CommonViewHolder setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }
}
