/*
 * Shows a pull-to-refresh list for one subject. initView gives the list a vertical layout, wraps
 * it in an empty-state helper, reads the subject id from the fragment arguments and hooks up the
 * refresh gesture. loadData and each pull both go through requestData, which asks an
 * ExamPaperPresenter for the exam list. The presenter answers through the overridden callbacks.
 * These replace the list with a no-data or network-error hint and stop the refresh spinner.
 */
package com.zalronix.xiaofang.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.widget.EmptyHintView;
import com.zalronix.xiaofang.adapter.exam.BaseListAdapter;
import com.zalronix.xiaofang.httpbean.ZYBaseHttpBean;
import com.zalronix.xiaofang.httpbean.ZYZhenTiExamListBean;
import com.zalronix.xiaofang.presenter.ExamPaperPresenter;
import com.zalronix.xiaofang.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 科目的Fragment
 */
public class ZYSubjectFragment extends BaseFragment {

    @BindView(R.id.subject_list_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private BaseListAdapter listAdapter;
    private LinearLayoutManager layoutManager;

    private ExamPaperPresenter presenter;

    private int subjectId;
    private EmptyHintView statusHelper;


    /**
     * Guards onResume: a reload on resume happens only while this is false.
     */
    private boolean loaded = true;// 已经请求过数据


    @Override
    public void initView() {
        initRecyclerView();
        // The helper wraps the list view, so it must be created after the view binding has filled
        // mRecyclerView.
        statusHelper = new EmptyHintView(mRecyclerView);

        Bundle bundle = getArguments();
        // The arguments must be set before the view is built: a null bundle throws here, and a
        // missing key gives subject id 0.
        subjectId = bundle.getInt("key_subject_id");
        AppUtils.initRefreshLayout(smartRefreshLayout);
        // A pull on the refresh layout goes through the same requestData path as the first load.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        // loaded is set to true here, so onResume does not fetch again while it stays true.
        loaded = true;
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void loadData() {
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            requestData();
        }
    }

    private void requestData() {
        if (presenter == null) {
            // The presenter is created on the first request and reused for every later refresh, so
            // all requests share one instance.
            presenter = new ExamPaperPresenter(this);
        }
        // Always asks for the first page of this subject; the arguments 1 and 3 are passed as they
        // stand.
        presenter.requestExamList(1, subjectId, 3);
    }

    @Override
    public void onNoData(int code) {
        super.onNoData(code);
        // No data and server errors show the same hint. Only network failures get their own
        // message.
        statusHelper.showEmpty(getString(R.string.strNoData));
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        statusHelper.showEmpty(getString(R.string.strNoData));
    }

    @Override
    public void onNetworkError(String message) {
        super.onNetworkError(message);
        statusHelper.showEmpty(getString(R.string.strNetworkError));
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
        // unbind clears the bound layout field, so a presenter callback that arrives later finds
        // it null.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }

    private void refreshVisibleItems() {
        if (layoutManager == null || listAdapter == null) {
            return;
        }
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        listAdapter.notifyItemRangeChanged(firstVisible, lastVisible - firstVisible + 1);
    }

    private void toPaperList(List<ZYZhenTiExamListBean.DataBean.PaperListBean> list) {
        List paperList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0, size = list.size(); i < size; i++) {
                paperList.add(list.get(i));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subjectlist_layout;
    }

    @Override
    public void onDataLoaded(Object data) {
    }
}
