/*
 * Keeps one scroll value, offset, in pixels from page 0 centred; page i sits at i times the
 * interval, which is the item width plus itemSpace. onLayoutChildren measures item 0 to get the
 * page size, scrolling moves offset within clamp, and fill rebuilds the visible children from
 * offset on each step, scaling each by its distance. When scrolling goes idle, the RecyclerView
 * held on attach is smooth-scrolled to the nearest page.
 */
package com.zalronix.xiaofang.customview.rvbanner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the items out in one horizontal row, one page each: the current item is centred and the
 * neighbours follow at the item width plus itemSpace. An item shrinks towards minScale as it moves
 * one page away from the centre. At most maxVisibleItemCount pages around the centre are laid out
 * (plus the one scrolling in), and a scroll that stops between two pages settles on the nearer one.
 */
public class ScaleLayoutManager extends RecyclerView.LayoutManager {

    private final int itemSpace;
    private int maxVisibleItemCount = 3;
    private float minScale = 0.8f;
    /**
     * Kept within 0 to (itemCount - 1) * interval by clamp.
     */
    private int offset;
    /**
     * The size of item 0, used for every page; it is 0 until the first layout.
     */
    private int itemWidth;
    private int itemHeight;
    private RecyclerView recyclerView;

    public ScaleLayoutManager(Context context, int itemSpace) {
        this.itemSpace = itemSpace;
    }

    public void setMaxVisibleItemCount(int maxVisibleItemCount) {
        this.maxVisibleItemCount = Math.max(1, maxVisibleItemCount);
        requestLayout();
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
        requestLayout();
    }

    /** The page nearest to the centre. */
    public int getCurrentPosition() {
        int interval = getInterval();
        // Rounds to the nearest page: width 300 and space 20 give an interval of 320, so offset
        // 500 gives 1.5625, which is page 2.
        return interval == 0 ? 0 : Math.round(offset / (float) interval);
    }

    /** The scroll distance that centres the given page. */
    public int getOffsetToPosition(int position) {
        // Positive means scroll right: from offset 500, page 2 needs 640 - 500 = 140.
        return position * getInterval() - offset;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Held so that onScrollStateChanged can start the snap scroll.
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        // The first item gives the page size; it goes back to the scrap for fill to reuse.
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(first);
        itemHeight = getDecoratedMeasuredHeight(first);
        detachAndScrapView(first, recycler);
        // Re-clamped because the item count or the page size may have changed since the last
        // layout.
        offset = clamp(offset);
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            return 0;
        }
        // Clamping makes the ends hard stops; there the consumed amount is smaller than dx, which
        // tells RecyclerView that the edge was reached.
        int target = clamp(offset + dx);
        int consumed = target - offset;
        offset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        offset = clamp(position * getInterval());
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Delegates to the RecyclerView's own smooth scroll, which in turn drives
        // scrollHorizontallyBy.
        recyclerView.smoothScrollBy(getOffsetToPosition(position), 0);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && recyclerView != null) {
            // Snaps a scroll that stopped between pages; the snap itself ends idle with a delta of
            // 0, so it does not repeat.
            int delta = getOffsetToPosition(getCurrentPosition());
            if (delta != 0) {
                recyclerView.smoothScrollBy(delta, 0);
            }
        }
    }

    private int getInterval() {
        return itemWidth + itemSpace;
    }

    private int clamp(int value) {
        // With 5 items and an interval of 320, the range is 0 to 1280; with no items it is 0.
        int max = Math.max(0, (getItemCount() - 1) * getInterval());
        return Math.max(0, Math.min(value, max));
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Every child is detached and laid out again on each scroll step.
        detachAndScrapAttachedViews(recycler);
        int interval = getInterval();
        // The page size is unknown until onLayoutChildren has measured item 0.
        if (interval <= 0) {
            return;
        }
        // Centres the page across the full width, ignoring horizontal padding; vertically it
        // centres between the top and bottom padding.
        int left0 = (getWidth() - itemWidth) / 2;
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2;
        // With 3 visible items and an interval of 320, the reach is 640, so at offset 160 the
        // items at -160, 160 and 480 are laid out and the one at 800 is not.
        float reach = interval * (maxVisibleItemCount + 1) / 2f;
        for (int i = 0; i < getItemCount(); i++) {
            int distance = i * interval - offset;
            if (Math.abs(distance) >= reach) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int left = left0 + distance;
            layoutDecoratedWithMargins(child, left, top, left + itemWidth, top + itemHeight);
            // Scale falls linearly to minScale one page out and stays there: a distance of 160 out
            // of 320 gives 1 - 0.2 × 0.5 = 0.9.
            float fraction = Math.min(1f, Math.abs(distance) / (float) interval);
            float scale = 1f - (1f - minScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
        // Scrap left unused is recycled; the list is copied because recycling removes holders from
        // it.
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }
}
