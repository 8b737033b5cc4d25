/*
 * Draws a rounded outline in the primary colour as the view's background. setTabData rebuilds the
 * segments as equal-width TextViews and re-applies the stored selection. setCurrentTab repaints
 * every segment, filling the selected one. Taps and calls share the single currentTab field.
 */
package com.zalronix.xiaofang.flycotablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.flycotablayout.listener.TabSelectListener;

/**
 * A row of segments in a rounded frame, one selected (filled). A tap selects its segment and tells
 * the listener; setCurrentTab selects without telling it.
 */
public class SegmentTabLayout extends LinearLayout {

    private final int accent;
    private final float radius;
    private int currentTab;
    private TabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        accent = ContextCompat.getColor(context, R.color.colorPrimary);
        float density = context.getResources().getDisplayMetrics().density;
        // The frame and the end segments' fills use the same 4dp radius, so the fill follows the
        // frame's curve.
        radius = 4 * density;
        GradientDrawable frame = new GradientDrawable();
        // The stroke is 1dp truncated to whole pixels; at density 1.5 it becomes 1px.
        frame.setStroke((int) density, accent);
        frame.setCornerRadius(radius);
        setBackground(frame);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(13);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the segment that is already selected changes nothing and only
                    // reports onTabReselected.
                    if (position == currentTab) {
                        if (listener != null) {
                            listener.onTabReselected(position);
                        }
                    } else {
                        // The selection is repainted before the listener runs, so the listener
                        // sees the new state.
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelected(position);
                        }
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the old selection where it still fits, clamped into the new range: a selection of
        // 3 with two titles becomes 1, and an empty array gives 0.
        setCurrentTab(Math.min(currentTab, Math.max(0, titles.length - 1)));
    }

    /**
     * There is no range check: an index past the last segment is stored but leaves every segment
     * unselected.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // Assumes every child is one of the TextViews that setTabData adds.
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? Color.WHITE : accent);
            if (selected) {
                // Only the outer corners of the end segments are rounded, to fit the frame.
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(accent);
                float left = i == 0 ? radius : 0;
                float right = i == count - 1 ? radius : 0;
                // The radii run as pairs for top-left, top-right, bottom-right and bottom-left.
                // The first of three segments gets {r,r,0,0,0,0,r,r}, and a lone segment is
                // rounded at all four corners.
                fill.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
                tab.setBackground(fill);
            } else {
                tab.setBackground(null);
            }
        }
    }

    public void setOnTabSelectListener(TabSelectListener listener) {
        this.listener = listener;
    }
}
