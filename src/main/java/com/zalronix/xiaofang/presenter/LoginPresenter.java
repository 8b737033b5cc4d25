/*
 * Drives login for a LoginView through a LoginApi, with two separate requests that share the view
 * and follow the same shape. Each request shows loading first, and each callback path hides it
 * before anything else reaches the view. Success forwards the whole response bean to showData with
 * no result or code check, so the view decides how a rejected login is shown; transport failures
 * go to showError.
 */
package com.zalronix.xiaofang.presenter;

import android.content.Context;

import com.zalronix.xiaofang.contract.LoginContract.LoginPresenterContract;
import com.zalronix.xiaofang.contract.LoginContract.LoginRequest;
import com.zalronix.xiaofang.contract.LoginContract.LoginView;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYLoginBean;
import com.zalronix.xiaofang.httpbean.ZYSFLogin;
import com.zalronix.xiaofang.api.LoginApi;

/**
 * Two login paths share one view: requestLogin takes a Context, a login type id and a register
 * type, and requestSfLogin takes the third-party user name and password instead.
 */
public class LoginPresenter implements LoginPresenterContract {

    LoginView view;
    LoginRequest model;

    public LoginPresenter(LoginView view) {
        this.view = view;
        model = new LoginApi();
    }

    @Override
    public void requestLogin(Context context, String account, String password, String
            verification, String loginTypeId, String registerType) {

        // 展示Loading
        view.showLoading();
        // All arguments, the Context included, are passed on unchanged and in the same order as
        // received.
        model.requestLogin(context, account, password, verification, loginTypeId, registerType, new ResultCallback<ZYLoginBean>() {
            @Override
            public void onSuccess(ZYLoginBean data) {
                // 隐藏Loading
                view.hideLoading();

                view.showData(data);

            }

            @Override
            public void onFailure(String s) {
                // 隐藏Loading
                view.hideLoading();
                // 显示提示信息
                view.showError(s);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

    @Override
    public void requestSfLogin(String account, String password, String sfUsername, String sfPassword) {
        // 展示Loading
        view.showLoading();
        model.requestSfLogin(account, password, sfUsername, sfPassword, new ResultCallback<ZYSFLogin>() {
            @Override
            public void onSuccess(ZYSFLogin data) {
                // 隐藏Loading
                view.hideLoading();

                // showData receives a ZYSFLogin here and a ZYLoginBean in requestLogin, so the
                // view's showData has to accept both types.
                view.showData(data);
            }

            @Override
            public void onFailure(String s) {
                // 隐藏Loading
                view.hideLoading();
                // 显示提示信息
                view.showError(s);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }


}
