/*
 * Shows one tab of ZYMoKaoHistory records for a subject. The arguments carry a tab key and a
 * subject. initView builds the empty-hint helper and a CarouselPresenter. Each onResume then asks
 * the presenter for the history, and onHistoryLoaded puts either the YiCanYu or the WeiCanYu list
 * on screen, chosen by the key. initView must run before onResume, because both the reload and the
 * callback use the presenter and helper it creates.
 */
package com.zalronix.xiaofang.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.helper.EmptyHintView;
import com.zalronix.xiaofang.adapter.WeiCanYuAdapter;
import com.zalronix.xiaofang.adapter.YiCanYuAdapter;
import com.zalronix.xiaofang.customview.MultipleStatusView;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYInformationCarousel;
import com.zalronix.xiaofang.httpbean.ZYMoKaoHistory;
import com.zalronix.xiaofang.contract.ChapterView;
import com.zalronix.xiaofang.presenter.CarouselPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyModeBeforeFragment extends BaseFragment implements ChapterView.CarouselViewContract {

    @BindView(R.id.rvMyRank)
    RecyclerView rvMyRank;

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * Holds the last history received; each load replaces it.
     */
    private ZYMoKaoHistory history;
    private ArrayList<ZYMoKaoHistory.DataBean> dataList;
    private YiCanYuAdapter yiCanYuAdapter;
    private WeiCanYuAdapter weiCanYuAdapter;
    private CarouselPresenter presenter;
    private int subject;
    private EmptyHintView statusHelper;

    /**
     * Keeps key and subject in the arguments bundle, so they survive fragment recreation; getKey
     * and initView read them back.
     */
    public static MyModeBeforeFragment newInstance(int key, int subject) {
        Bundle bundle = new Bundle();
        MyModeBeforeFragment fragment = new MyModeBeforeFragment();
        bundle.putInt("key", key);
        bundle.putInt("subject", subject);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A bundle without "key" reads as 0, which selects the YiCanYu list.
     */
    private int getKey() {
        assert getArguments() != null;
        return getArguments().getInt("key");
    }

    @Override
    public void initView() {
        statusHelper = new EmptyHintView(rvMyRank); // 开启布局帮助类
        this.subject = getArguments().getInt("subject");
        rvMyRank.setLayoutManager(new LinearLayoutManager(mContext));
        // A new presenter is created on each initView call, with this fragment as the view it
        // reports to.
        presenter = new CarouselPresenter(this, "1");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_mode_before;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back to the tab refreshes the list; each result
        // builds a fresh adapter instead of updating the old one.
        presenter.loadMoKaoHistory(subject);
    }

    @Override
    public void onHistoryLoaded(ZYMoKaoHistory history) {
        this.history = history;
        // A null data object shows the empty hint whatever the key is.
        if (this.history.getData() == null) {
            statusHelper.showEmpty("暂无数据");
        } else if (getKey() == 0) {
            // Key 0 shows the YiCanYu records; a null or zero-size list shows the hint instead.
            if (this.history.getData().getYiCanYu() != null && this.history.getData().getYiCanYu().size() != 0) {
                yiCanYuAdapter = new YiCanYuAdapter(this.history.getData().getYiCanYu(), mContext);
                rvMyRank.setAdapter(yiCanYuAdapter);
            } else {
                statusHelper.showEmpty("暂无数据");
            }
        } else if (1 == getKey()) {
            if (this.history.getData().getWeiCanYu() != null && this.history.getData().getWeiCanYu().size() != 0) {
                weiCanYuAdapter = new WeiCanYuAdapter(this.history.getData().getWeiCanYu(), mContext);
                rvMyRank.setAdapter(weiCanYuAdapter);
            } else {
                statusHelper.showEmpty("暂无数据");
            }
        }
    }

    @Override
    public void onCarouselLoaded(List<ZYInformationCarousel.DataBean> carousels) {

    }

    @Override
    public void onEmptyResult(EmptyBean bean) {

    }

    @Override
    public void onDataLoaded(Object result) {

    }

    @Override
    public void onRequestFinished(Object first, Object second) {

    }

}
