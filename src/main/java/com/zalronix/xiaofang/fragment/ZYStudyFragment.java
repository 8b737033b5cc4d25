/*
 * Builds the study tab's two pages, bought courses and bought live classes, under SlidingTabLayout
 * titles, and handles the message bell and customer-service icons. The views are bound by
 * BaseFragment before initView runs.
 */
package com.zalronix.xiaofang.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.MyMsgCenterActivity;
import com.zalronix.xiaofang.activity.ZYFuntalkActivity;
import com.zalronix.xiaofang.activity.ZYPhoneCodeActivity;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.flycotablayout.SlidingTabLayout;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * The study tab: the user's bought courses and live classes, the message bell and customer service.
 */
public class ZYStudyFragment extends BaseFragment {

    @BindView(R.id.top_bar_layout)
    RelativeLayout rlTop;
    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    @BindView(R.id.my_class_viewpager)
    ViewPager myClassViewpager;

    /**
     * Titles pair with the fragments in initView by index: 0 is the course page and 1 is the live
     * page.
     */
    private final String[] tabTitles = {"我的课程", "我的直播"};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study;
    }

    @Override
    public void initView() {
        // New page fragments are created every time initView runs.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new CourseItemBuyCourseFragment());
        fragments.add(new CourseItemBuyLiveFragment());
        slTab.setViewPager(myClassViewpager, tabTitles, getActivity(), fragments, 0);
    }

    /**
     * Only the bell checks the session. Customer service opens for anyone, and any other id does
     * nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ig_message:
                if (UserSession.isLoggedIn()) {
                    startActivity(new Intent(context, MyMsgCenterActivity.class));
                } else {
                    startActivity(new Intent(context, ZYPhoneCodeActivity.class));
                }
                break;
            case R.id.ivKeFu:
                startActivity(new Intent(context, ZYFuntalkActivity.class));
                break;
            default:
                break;
        }
    }
}
