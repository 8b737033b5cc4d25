/*
 * Sets up a two-tab pager of download fragments whose pages and titles both come from STATES. Each
 * state string is passed to its fragment and reused as that tab's title, so pages and titles stay
 * in step.
 */
package com.zalronix.xiaofang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.FragmentListPagerAdapter;
import com.zalronix.xiaofang.fragment.ZYCacheFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的下载: the lessons being downloaded and those done, each page by subject.
 */
public class ZYCacheActivity extends BaseActivity {

    /**
     * Adding an entry here adds a page and a tab, since both loops below walk this array.
     */
    private static final String[] STATES = {"下载中", "已完成"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.top_title_content_tv)).setText("我的下载");
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Fragment> pages = new ArrayList<>();
        for (String state : STATES) {
            // The state text itself is the fragment's argument; each fragment gets only this
            // string.
            pages.add(ZYCacheFragment.newInstance(state));
        }
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), pages));
        TabLayout tabs = findViewById(R.id.tab_layout);
        tabs.setupWithViewPager(pager);
        // Titles go on after setupWithViewPager has created one tab per page; index i names page
        // i.
        for (int i = 0; i < STATES.length; i++) {
            tabs.getTabAt(i).setText(STATES[i]);
        }
    }
}
