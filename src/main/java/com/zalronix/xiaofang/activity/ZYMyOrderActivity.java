package com.zalronix.xiaofang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.FragmentListPagerAdapter;
import com.zalronix.xiaofang.fragment.MyOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: unpaid (key "0") and paid orders, one MyOrderFragment each. isOrder 1 (after a payment)
 * opens on the paid ones.
 */
public class ZYMyOrderActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.top_title_content_tv)).setText("我的订单");
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Fragment> pages = new ArrayList<>();
        pages.add(MyOrderFragment.newInstance("0"));
        pages.add(MyOrderFragment.newInstance("1"));
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), pages));
        TabLayout tabs = findViewById(R.id.tab_layout);
        tabs.setupWithViewPager(pager);
        tabs.getTabAt(0).setText("待支付");
        tabs.getTabAt(1).setText("已支付");
        pager.setCurrentItem(getIntent().getIntExtra("isOrder", 0) == 1 ? 1 : 0);
    }
}
