/*
 * While swiping is off, both touch hooks return false, so drags never page and touches are not
 * taken from the children. While it is on, they defer to ViewPager.
 */
package com.zalronix.xiaofang.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swipe paging can be turned off (setSwipeEnabled(false)); pages then change only
 * through setCurrentItem.
 */
public class ViewPagerUtils extends ViewPager {

    /**
     * On by default, so the pager behaves like a plain ViewPager until this is turned off.
     */
    private boolean swipeEnabled = true;

    public ViewPagerUtils(Context context) {
        super(context);
    }

    public ViewPagerUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }
}
