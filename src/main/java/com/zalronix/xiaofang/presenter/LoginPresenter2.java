/*
 * Drives three PassWordContract flows: sending a phone code, logging in with that code, and
 * resetting a password. Each method first shows loading, then sends its request. Both callbacks
 * hide loading. Success passes the bean to the matching view handler, while failure only hides
 * loading and drops the message.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.PhoneLoginApi;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.PassWordContract;
import com.zalronix.xiaofang.httpbean.ZYLoginBean;
import com.zalronix.xiaofang.httpbean.ZYPassWorldBean;
import com.zalronix.xiaofang.httpbean.ZYPhoneCodeBean;

/**
 * The phone-code, login and password requests share one PhoneLoginApi. In all three, the bean
 * reaches the view's handler unchecked, null included, so the view must inspect it.
 */
public class LoginPresenter2 implements PassWordContract.Presenter {
    private PassWordContract.PhoneLoginRequest model;

    private PassWordContract.View view;


    public LoginPresenter2(PassWordContract.View view) {
        this.view = view;
        model = new PhoneLoginApi();
    }

    @Override
    public void sendPhoneCode(String type, String retUrl, String phoneNum, String loginTypeId) {
        // view is dereferenced at once with no null check, so it must be set before any call.
        view.showLoading();
        model.requestPhoneCode(type, retUrl, phoneNum, loginTypeId, new ResultCallback<ZYPhoneCodeBean>() {
            @Override
            public void onSuccess(ZYPhoneCodeBean zyPhoneCodeBean) {
                view.hideLoading();
                // On success the bean is handed over with no result or code check.
                view.onSendCodeResult(zyPhoneCodeBean);
            }

            @Override
            public void onFailure(String msg) {
                // The failure message is discarded. The view sees loading end, but neither
                // onSendCodeResult nor an error method is called.
                view.hideLoading();
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

    @Override
    public void loginByPhone(String phoneNumber, String jiaoYanMa, String loginTypeId, String retUrl) {
        view.showLoading();
        // jiaoYanMa is the code sent to the phone, passed through unchanged with the number, login
        // type and return URL.
        model.requestCodeLogin(phoneNumber, jiaoYanMa, loginTypeId, retUrl, new ResultCallback<ZYLoginBean>() {
            @Override
            public void onSuccess(ZYLoginBean zyLoginBean) {
                view.hideLoading();
                view.onLoginResult(zyLoginBean);
            }

            @Override
            public void onFailure(String msg) {
                // As in sendPhoneCode, a failure only hides loading, so the view must treat
                // loading ending without a result as a failed login.
                view.hideLoading();
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

    /**
     * Goes through requestPasswordReset with the phone number, the verification code and the new
     * password.
     */
    @Override
    public void resetPassword(String phoneNumber, String jiaoYanMa, String password) {
        view.showLoading();
        model.requestPasswordReset(phoneNumber, jiaoYanMa, password, new ResultCallback<ZYPassWorldBean>() {
            @Override
            public void onSuccess(ZYPassWorldBean zyPassWorldBean) {
                view.hideLoading();
                // The bean reaches onPasswordResetResult unchecked, so the view decides whether
                // the reset succeeded.
                view.onPasswordResetResult(zyPassWorldBean);
            }

            @Override
            public void onFailure(String msg) {
                // A failure hides loading and shows nothing else.
                view.hideLoading();
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
