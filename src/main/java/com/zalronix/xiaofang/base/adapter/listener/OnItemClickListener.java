package com.zalronix.xiaofang.base.adapter.listener;

/**
 * The same row-tap listener, under the name some screens import.
 */
public interface OnItemClickListener extends com.zalronix.xiaofang.common.adapter.listener.OnItemClickListener {
}
