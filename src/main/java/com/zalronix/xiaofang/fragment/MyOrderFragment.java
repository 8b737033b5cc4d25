/*
 * Lists the user's orders for the key given in its arguments. The key goes both to
 * MyOrderPresenter and to the adapter. initView starts a load, wires pull-to-refresh to reload and
 * sets up the adapter. onResume loads again, so the first display sends two requests. showData
 * fills the shared list or swaps in the empty layout, and onRefreshFinished stops the refresh
 * animation. The empty layout's button opens BeiKaoActivity for signed-in users.
 */
package com.zalronix.xiaofang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.BeiKaoActivity;
import com.zalronix.xiaofang.adapter.MyOrderAdapter;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.customview.MultipleStatusView;
import com.zalronix.xiaofang.httpbean.ZYMyOrder;
import com.zalronix.xiaofang.contract.MyOrderContract;
import com.zalronix.xiaofang.presenter.MyOrderPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseFragment implements MyOrderContract.ViewContract {

    @BindView(R.id.activity_my_order_rv)
    RecyclerView activityMyOrderRv;

    @BindView(R.id.tv_selectcourse)
    TextView tv_selectcourse;

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    private ArrayList<ZYMyOrder.DataBean.WeiZhiFuBean> orderList;
    private MyOrderPresenter presenter;
    private MyOrderAdapter orderAdapter;

    /**
     * The key is stored as a string; getKey falls back to "" only when there is no arguments
     * bundle at all.
     */
    public static MyOrderFragment newInstance(String key) {
        Bundle bundle = new Bundle();
        MyOrderFragment fragment = new MyOrderFragment();
        bundle.putString("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String getKey() {
        if (getArguments() != null) {
            return getArguments().getString("key");
        }
        return "";
    }

    @Override
    public void initView() {
        orderList = new ArrayList<>();
        presenter = new MyOrderPresenter(this);
        // Loads before the adapter exists. If the result arrives first, showData sees a null
        // orderAdapter and shows the empty layout.
        presenter.loadMyOrder(getKey());
        // Pull-to-refresh repeats the same load. The spinner stops in onRefreshFinished, not here.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadMyOrder(getKey());
            }
        });
        activityMyOrderRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the key as well as the list, so rows can differ by key.
        orderAdapter = new MyOrderAdapter(mContext, orderList, getKey());
        activityMyOrderRv.setAdapter(orderAdapter);


        tv_selectcourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the user is not logged in, the tap does nothing. When they are,
                // BeiKaoActivity opens with an empty list under "taocan".
                if(UserSession.isLoggedIn()){
                    Intent intent = new Intent(getActivity(), BeiKaoActivity.class);
                    intent.putExtra("taocan",new ArrayList<>());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadMyOrder(getKey());
    }

    @Override
    public void showData(List<ZYMyOrder.DataBean.WeiZhiFuBean> orders) {
        // Content shows only when the views and adapter exist and at least one order came back.
        // Otherwise the else branch shows rl_empty.
        if (activityMyOrderRv != null && orderAdapter != null && orders.size() > 0) {
            // rl_empty and multipleStatusView are toggled as a pair, so exactly one of them is
            // visible after each call.
            rl_empty.setVisibility(View.GONE);
            multipleStatusView.setVisibility(View.VISIBLE);
            orderList.clear();
            orderList.addAll(orders);
            multipleStatusView.showContent();
            orderAdapter.notifyDataSetChanged();
        }else{
            rl_empty.setVisibility(View.VISIBLE);
            multipleStatusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreshFinished() {
        super.onRefreshFinished();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onDataLoaded(Object result) {

    }

    @Override
    public void onRequestFinished(Object first, Object second) {

    }
}
