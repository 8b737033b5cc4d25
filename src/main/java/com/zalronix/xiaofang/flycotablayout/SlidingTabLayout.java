/*
 * Listens to the pager it is given and keeps currentTab and currentOffset from the pager's scroll
 * callbacks. onDraw uses those two fields to place a fixed-width underline between titles.
 * onPageSelected restyles the titles and scrolls the strip to centre the selected one. Until
 * setViewPager is called there are no titles and nothing is drawn under them.
 */
package com.zalronix.xiaofang.flycotablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.xiaofang.R;

import java.util.ArrayList;

/**
 * A strip of titles over a ViewPager of fragments. The strip owns the pager's adapter; the
 * selected title is dark and bold with a line under it that follows the pages while they scroll,
 * and a tap on a title turns to its page.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ViewPager viewPager;
    private int currentTab;
    private float currentOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport lets the weighted titles stretch across the strip when they are narrower
        // than it.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default; clearing this flag lets the underline be drawn.
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * Gives the pager an adapter over the fragments (in the activity's fragment manager), titled
     * in order, and opens it at the given page.
     */
    public void setViewPager(ViewPager viewPager, final String[] titles, FragmentActivity activity,
                             final ArrayList<Fragment> fragments, int currentItem) {
        this.viewPager = viewPager;
        // getItem returns the given fragment instances themselves. titles is indexed by the same
        // page positions, so it needs at least as many entries as fragments.
        viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Removing before adding keeps a repeated setViewPager on the same pager from registering
        // the strip twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setTextSize(15);
            tab.setGravity(Gravity.CENTER);
            int padding = (int) (15 * density);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SlidingTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 shares the strip equally among titles, each padded 15dp on
            // either side.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Jumps to the page without animation. The state is then set directly, so the titles are
        // styled even if the pager reports no page change.
        viewPager.setCurrentItem(currentItem, false);
        currentTab = currentItem;
        currentOffset = 0;
        updateTitles();
    }

    public TextView getTitleView(int position) {
        return (TextView) tabsContainer.getChildAt(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page at the left of the visible area and positionOffset its fraction,
        // from 0 to 1, toward the next page. Only the underline is redrawn here; title styles
        // change only in onPageSelected.
        currentTab = position;
        currentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        currentOffset = 0;
        updateTitles();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centres the selected title: with a 360px strip and a 120px title at left 400, the
            // strip scrolls to 400 - (360 - 120) / 2 = 280. HorizontalScrollView clamps values
            // past its ends.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTitles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // Fake bold changes only the paint, so the title is invalidated on the next line to
            // redraw it.
            tab.getPaint().setFakeBoldText(selected);
            tab.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // There is no child before setViewPager or for an out-of-range page, and then no underline
        // is drawn.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null && currentOffset > 0) {
            // Moves both edges toward the next title by the offset: a title at 0–100 and a next
            // title at 100–250 with offset 0.5 give 50–175, centred at 112.5.
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        // The underline is always 20dp wide and 3dp tall, centred under the interpolated title and
        // flush with the bottom edge.
        float width = 20 * density;
        float center = (left + right) / 2;
        float height = 3 * density;
        canvas.drawRect(center - width / 2, getHeight() - height, center + width / 2, getHeight(), indicatorPaint);
    }
}
