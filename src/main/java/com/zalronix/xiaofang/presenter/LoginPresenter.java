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
 * Two login paths share one view: requestLogin takes a Context and phone model, and requestSfLogin
 * takes neither.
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
            clientKind, String phoneID, String phoneModel) {

        // 展示Loading
        view.showLoading();
        // The Context is only passed on to the request; the presenter keeps no reference to it.
        model.requestLogin(context, account, password, clientKind, phoneID, phoneModel, new ResultCallback<ZYLoginBean>() {
            @Override
            public void onSuccess(ZYLoginBean data) {
                // 隐藏Loading
                view.hideLoading();

                // There is no code check here. Failure responses still reach showData, so the view
                // decides whether login succeeded.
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
    public void requestSfLogin(String account, String password, String clientKind, String phoneID) {
        // 展示Loading
        view.showLoading();
        model.requestSfLogin(account, password, clientKind, phoneID, new ResultCallback<ZYSFLogin>() {
            @Override
            public void onSuccess(ZYSFLogin data) {
                // 隐藏Loading
                view.hideLoading();

                // showData also receives a ZYSFLogin here, so the view has to accept both bean
                // types.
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
