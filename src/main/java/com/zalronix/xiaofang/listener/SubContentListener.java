package com.zalronix.xiaofang.listener;

/**
 * The sub-question shown inside a composite question changed.
 */
public interface SubContentListener {
    void onSubContentChanged(int parentPosition, int childPosition, int fontSize, String subPos);
}
