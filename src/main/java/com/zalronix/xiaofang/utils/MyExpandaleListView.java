package com.zalronix.xiaofang.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that takes the full height of its rows, for use inside a scroll view,
 * where it would otherwise be measured one row high. The outer view does the scrolling.
 */
public class MyExpandaleListView extends ExpandableListView {

    public MyExpandaleListView(Context context) {
        super(context);
    }

    public MyExpandaleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fullHeight = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, fullHeight);
    }
}
