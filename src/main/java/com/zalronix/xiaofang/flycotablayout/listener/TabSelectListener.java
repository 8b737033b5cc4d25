package com.zalronix.xiaofang.flycotablayout.listener;

/**
 * A tap on a tab of SegmentTabLayout: a new tab, or the one already selected.
 */
public interface TabSelectListener {
    void onTabSelected(int position);

    void onTabReselected(int position);
}
