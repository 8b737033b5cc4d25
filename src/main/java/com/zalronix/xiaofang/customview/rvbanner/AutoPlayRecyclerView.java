/*
 * Drives a ScaleLayoutManager banner: a self-reposting Runnable advances one page every
 * INTERVAL_MS while the view is attached, touch events stop and restart it, and fling is replaced
 * by a one-page smooth scroll. The playing flag keeps start from posting a second copy of the
 * Runnable.
 */
package com.zalronix.xiaofang.customview.rvbanner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A banner RecyclerView for ScaleLayoutManager: while attached it moves on one page every few
 * seconds, back to the first after the last, and pauses while a finger is down. A fling moves one
 * page in its direction.
 */
public class AutoPlayRecyclerView extends RecyclerView {

    private static final long INTERVAL_MS = 3000;

    private boolean playing;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            ScaleLayoutManager manager = getScaleLayoutManager();
            Adapter adapter = getAdapter();
            // With no adapter, another layout manager or fewer than two items, nothing moves, but
            // the Runnable still re-posts itself, so play begins once items arrive.
            if (manager != null && adapter != null && adapter.getItemCount() > 1) {
                // Wraps round: with 5 items, page 4 goes to (4 + 1) % 5 = 0.
                int next = (manager.getCurrentPosition() + 1) % adapter.getItemCount();
                smoothScrollToPosition(next);
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public AutoPlayRecyclerView(Context context) {
        super(context);
    }

    public AutoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        ScaleLayoutManager manager = getScaleLayoutManager();
        if (manager == null || getAdapter() == null) {
            return super.fling(velocityX, velocityY);
        }
        // Only the sign of velocityX counts; speed and velocityY are ignored.
        int target = manager.getCurrentPosition() + (velocityX > 0 ? 1 : -1);
        // Keeps the target within the items, e.g. a leftward fling on page 0 stays at 0; with no
        // items the target becomes 0.
        target = Math.max(0, Math.min(target, getAdapter().getItemCount() - 1));
        smoothScrollToPosition(target);
        // Returning true marks the fling as handled, so the default RecyclerView fling does not
        // run.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Each touch-down cancels the pending step; up or cancel restarts play with a full
            // interval.
            stop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            start();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private void start() {
        if (!playing) {
            playing = true;
            postDelayed(autoPlay, INTERVAL_MS);
        }
    }

    private void stop() {
        playing = false;
        removeCallbacks(autoPlay);
    }

    private ScaleLayoutManager getScaleLayoutManager() {
        LayoutManager manager = getLayoutManager();
        return manager instanceof ScaleLayoutManager ? (ScaleLayoutManager) manager : null;
    }
}
