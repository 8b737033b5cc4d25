package com.zalronix.xiaofang.listener;

import com.zalronix.xiaofang.adapter.ChapterExpandableAdapter;

/**
 * The question bank's chapter taps under the page's names: a sub-chapter row is the adapter's
 * child click, a chapter row its group click.
 */
public abstract class ChapterClickListener implements ChapterExpandableAdapter.OnChapterClickListener {

    protected abstract void onSubChapterClick(int groupPosition, int childPosition);

    public abstract void onChapterClick(int groupPosition, int childPosition);

    @Override
    public void onChildClick(int parentPosition, int childPosition) {
        onSubChapterClick(parentPosition, childPosition);
    }

    @Override
    public void onGroupClick(int groupPosition, int childPosition) {
        onChapterClick(groupPosition, childPosition);
    }
}
