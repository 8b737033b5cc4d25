/*
 * Shows a two-tab screen for one subject. Each tab is a MyModeBeforeFragment built with tab index
 * 0 or 1 and the subject id from the intent, paired with the titles in tabTitles and switched by
 * the sliding tab layout. The back button closes the screen and tvKf opens ZYFuntalkActivity. The
 * contract callbacks have empty bodies, so no presenter result changes this screen.
 */
package com.zalronix.xiaofang.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.contract.MoKaoContract;
import com.zalronix.xiaofang.flycotablayout.SlidingTabLayout;
import com.zalronix.xiaofang.fragment.MyModeBeforeFragment;
import com.zalronix.xiaofang.golbal.ZYApplicationLike;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYInformationCarousel;
import com.zalronix.xiaofang.httpbean.ZYMoKaoHistory;
import com.zalronix.xiaofang.presenter.CarouselPresenter;
import com.zalronix.xiaofang.presenter.SharePresenter;

import java.util.ArrayList;
import java.util.List;

public class ModeBeforeActivity extends BaseActivity implements MoKaoContract.CarouselViewContract {

    @BindView(R.id.vpMode)
    ViewPager vpMode;
    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    private CarouselPresenter modePresenter;
    private List<ZYInformationCarousel.DataBean> carouselData;
    private String[] tabTitles = new String[]{"已参与", "未参与"};
    private List<String> tabTitleList;
    private ArrayList<Fragment> tabFragments;
    private SharePresenter subjectPresenter;
    private int subjectId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mode_before;
    }

    @Override
    public void initData() {
        // Falls back to 196 when the launching intent has no key_subject_id.
        subjectId = getIntent().getIntExtra("key_subject_id", 196);
        tabTitleList = new ArrayList<>();
        tabFragments = new ArrayList<>();
        ZYApplicationLike.getInstance().addActivity(this);
        // The fragment order must match tabTitles, because setViewPager pairs them by position;
        // its final 0 selects the first tab.
        tabFragments.add(MyModeBeforeFragment.newInstance(0, subjectId));
        tabFragments.add(MyModeBeforeFragment.newInstance(1, subjectId));
        slTab.setViewPager(vpMode, tabTitles,
                this, tabFragments, 0);
        // The first tab's title is drawn bold at start, matching the tab selected above.
        slTab.getTitleView(0).getPaint().setFakeBoldText(true);
    }


    @OnClick({R.id.ivBack, R.id.tvKf})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvKf:
                //客服
                Intent chatIntent = new Intent(mContext, ZYFuntalkActivity.class);
                startActivity(chatIntent);
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDataLoaded(Object data) {

    }

    @Override
    public void onCarouselLoaded(List<ZYInformationCarousel.DataBean> carouselList) {

    }

    @Override
    public void onEmptyResult(EmptyBean emptyBean) {

    }

    @Override
    public void onHistoryLoaded(ZYMoKaoHistory history) {

    }

    @Override
    public void onRequestFinished(Object data, Object tag) {

    }
}
