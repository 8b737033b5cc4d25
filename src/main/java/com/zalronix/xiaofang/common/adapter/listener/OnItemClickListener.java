package com.zalronix.xiaofang.common.adapter.listener;

/**
 * Row tap of a CommonAdapter: the row's item and its position.
 */
public interface OnItemClickListener {
    void onItemClick(Object item, int position);
}
