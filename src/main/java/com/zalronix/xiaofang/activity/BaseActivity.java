/*
 * Sets the layout, binds views with ButterKnife, creates one loading dialog and then calls the
 * hooks initStatusBar, initView and initData in that order. Toast, error and loading callbacks
 * share that dialog and ToastUtils. onDestroy dismisses the dialog and releases the bindings.
 */
package com.zalronix.xiaofang.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.customview.LoadingDialog;
import com.zalronix.xiaofang.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The screens' common frame: sets the layout, binds the views, then runs initStatusBar, initView and initData.
 * It is the default view of every presenter, so the callbacks a screen doesn't handle stay no-ops.
 */
public abstract class BaseActivity extends AppCompatActivity implements ActivityContract {

    protected Context mContext;
    protected Context context;
    protected LoadingDialog progressDialog;
    protected LoadingDialog loadingDialog;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, which looks the views up in it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        mContext = this;
        context = this;
        progressDialog = new LoadingDialog(this);
        // Both fields point to one dialog, so showing through one and hiding through the other
        // agree.
        loadingDialog = progressDialog;
        initStatusBar();
        initView();
        initData();
    }

    protected void initStatusBar() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showToast(int resId) {
        // Resolves the string resource before it reaches ToastUtils.
        ToastUtils.show(getString(resId));
    }

    public void showToastRes(int resId) {
        showToast(resId);
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
        // No dialog opens on a screen that is already closing.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    public void dismissLoading() {
        hideLoading();
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes, and then the bindings are released.
        loadingDialog.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
