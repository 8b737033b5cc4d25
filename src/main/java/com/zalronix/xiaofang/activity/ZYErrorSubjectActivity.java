/*
 * Shows the user's wrong answers for one subject in two swipeable tabs, practice and papers. Each
 * tab is backed by a MyCollectionandErrorFragment built for the same subject. initView fills the
 * fragment list in tab order and hands the titles, fragments and starting index to the sliding tab
 * layout. The back button only finishes the activity.
 */
package com.zalronix.xiaofang.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.flycotablayout.SlidingTabLayout;
import com.zalronix.xiaofang.fragment.MyCollectionandErrorFragment;
import com.zalronix.xiaofang.golbal.ZYApplicationLike;

import java.util.ArrayList;

public class ZYErrorSubjectActivity extends BaseActivity implements ActivityContract {
    @BindView(R.id.top_title_content_tv)
    TextView top_title_content_tv;
    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    @BindView(R.id.vpMode)
    ViewPager vpMode;
    private ArrayList<Fragment> fragments;


    /**
     * Titles pair with fragments by index, so this order must match the add calls in initView.
     */
    private String[] tabTitles = {"练习", "试卷"};

    private int subjectId;


    @Override
    public int getLayoutId() {
        return R.layout.acticity_collection_test;
    }

    @Override
    public void initView() {
        top_title_content_tv.setText("我的错题");
        ZYApplicationLike.getInstance().addActivity(this);

        // Falls back to 196 when the intent has no key_subject_id; both fragments receive this id.
        subjectId = getIntent().getIntExtra("key_subject_id", 196);
        fragments = new ArrayList<>();
        // The second argument is 0 for the first tab and 1 for the second; the first and third
        // arguments are shared by both tabs.
        fragments.add(MyCollectionandErrorFragment.newInstance(1, 0, subjectId));
        fragments.add(MyCollectionandErrorFragment.newInstance(1, 1, subjectId));
        // Passes this as the host, which is why the class implements ActivityContract; the final 0
        // selects the first tab.
        slTab.setViewPager(vpMode, tabTitles, this, fragments, 0);
        // Bolds the title of the initially selected tab, index 0 matching the start index passed
        // above.
        slTab.getTitleView(0).getPaint().setFakeBoldText(true);

    }

    @OnClick({R.id.activity_collection_test_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_collection_test_back:
                finish();
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
