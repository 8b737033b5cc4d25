package com.zalronix.xiaofang.listener;

/**
 * A lesson picked from the player's lesson list.
 */
public interface VideoSelectListener {
    void onSelected(int position);
}
