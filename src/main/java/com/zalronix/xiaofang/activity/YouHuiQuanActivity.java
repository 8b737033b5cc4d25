/*
 * Builds a three-tab coupon pager once the sign presenter delivers coupon data. initData wires the
 * back button and starts the load, then onCouponInfo reads the launching intent's type and
 * fullMoney extras and hands them, with the first data entry, to one fragment per tab.
 */
package com.zalronix.xiaofang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.FragmentListPagerAdapter;
import com.zalronix.xiaofang.fragment.YouHuiQuanFragment;
import com.zalronix.xiaofang.httpbean.YouHuiQBean;
import com.zalronix.xiaofang.sign.SignContract;
import com.zalronix.xiaofang.sign.SignPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券: unused, used and expired coupons. From the order screen (type 1, fullMoney the price) an
 * unused one can be picked; the fragment returns it with result code 222.
 */
public class YouHuiQuanActivity extends BaseActivity implements SignContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.top_title_content_tv)).setText("优惠券");
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The presenter answers through onCouponInfo on this view; the pager has no adapter until
        // that callback runs.
        new SignPresenter(this).load();
    }

    @Override
    public void onCouponInfo(Object obj) {
        // Only the first entry of data is read; every page receives that same entry.
        YouHuiQBean.DataBean coupons = ((YouHuiQBean) obj).getData().get(0);
        int type = getIntent().getIntExtra("type", 0);
        String fullMoney = getIntent().getStringExtra("fullMoney");
        List<Fragment> pages = new ArrayList<>();
        for (int key = 0; key < 3; key++) {
            // key + "" turns 0, 1, 2 into "0", "1", "2", the only thing that tells the pages
            // apart; their order matches the titles 未使用, 已使用, 已过期 set below.
            pages.add(YouHuiQuanFragment.newInstance(key + "", coupons, type, fullMoney));
        }
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), pages));
        TabLayout tabs = findViewById(R.id.tab_layout);
        tabs.setupWithViewPager(pager);
        // Titles are set after setupWithViewPager, which creates one tab per adapter page, so
        // getTabAt(0) to getTabAt(2) all exist here.
        tabs.getTabAt(0).setText("未使用");
        tabs.getTabAt(1).setText("已使用");
        tabs.getTabAt(2).setText("已过期");
    }
}
