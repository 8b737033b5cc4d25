/*
 * Runs every page through one fixed set-up. onAttach keeps the activity as context, and
 * onCreateView inflates getLayoutId() and binds the ButterKnife fields. onViewCreated then calls
 * initView, initViews, initData, setupImmersionBar, loadData and onPostInit in that order, and
 * only then sets isInitialized. The flag gates onVisible, whether visibility comes from a pager
 * hint or from show and hide. The error, loading and refresh callbacks all funnel into showMessage
 * or finishRefreshing, so a subclass can override a single point.
 */
package com.zalronix.xiaofang.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalronix.xiaofang.activity.ZYPhoneCodeActivity;
import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.customview.MultipleStatusView;
import com.zalronix.xiaofang.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The pages' common frame: inflates the layout, binds the views, runs the set-up hooks, then loads.
 * onVisible runs each time the page is shown once it is set up. Like BaseActivity it is the default
 * view of the presenters, so the callbacks a page doesn't handle stay no-ops.
 */
public abstract class BaseFragment extends Fragment implements ActivityContract {

    /**
     * All three fields hold the same activity. They are set in onAttach and are null before then.
     */
    protected Context context;
    protected Context mContext;
    protected Activity mActivity;
    /**
     * This class never assigns statusView; a subclass must set it before using it.
     */
    protected MultipleStatusView statusView;
    /**
     * True from the end of onViewCreated until onDestroyView.
     */
    protected boolean isInitialized;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        context = activity;
        mContext = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before onViewCreated, so @BindView fields are ready when initView runs.
        // The unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before data is loaded, so loadData can rely on anything initView
        // prepared.
        initView();
        initViews();
        initData();
        setupImmersionBar();
        loadData();
        onPostInit();
        // The flag is set only after every hook has run, so a visibility hint that arrives during
        // set-up does not call onVisible early.
        isInitialized = true;
        // This covers a page that became visible before its view existed. Both the pager hint and
        // the hidden state must allow it.
        if (getUserVisibleHint() && !isHidden()) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint can arrive before the view is created. The flag drops that call, and
        // onViewCreated fires onVisible instead.
        if (isVisibleToUser && isInitialized) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isInitialized) {
            onVisible();
        }
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public void onPostInit() {
    }

    public void onVisible() {
    }

    /**
     * Subclasses can override either setupImmersionBar or initImmersionBar.
     */
    public void setupImmersionBar() {
        initImmersionBar();
    }

    public void initImmersionBar() {
    }

    public void onRefreshFinished() {
    }

    /**
     * finishRefreshing, finishRefresh, hideProgress and hideLoading all end in onRefreshFinished.
     */
    public void finishRefresh() {
        onRefreshFinished();
    }

    public void finishRefreshing() {
        finishRefresh();
    }

    public void reloadData() {
        loadData();
    }

    public void onNoData(int code) {
    }

    /**
     * onError and onNetworkError both end in a toast through showMessage, and showError also
     * passes through here.
     */
    public void onError(String error) {
        showMessage(error);
    }

    public void onNetworkError(String message) {
        showMessage(message);
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showError(String msg) {
        onError(msg);
    }

    @Override
    public void hideProgress() {
        finishRefreshing();
    }

    @Override
    public void hideLoading() {
        finishRefreshing();
    }

    /**
     * The session is gone: it is cleared and the user asked to log in again.
     */
    public void onLoginExpired(String msg) {
        showMessage(msg);
        // The key is cleared before the login screen opens. This page is not finished, so it stays
        // beneath the login screen.
        UserSession.setAuthKey("");
        startActivity(new Intent(context, ZYPhoneCodeActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is destroyed, visibility callbacks skip onVisible until onViewCreated
        // runs again. The null check covers the case where onCreateView never ran.
        isInitialized = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
