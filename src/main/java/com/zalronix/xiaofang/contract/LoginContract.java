/*
 * Declares the three layers of login: a request layer that reports through typed ResultCallbacks,
 * a presenter layer with the same inputs but no callback, and a view that only inherits
 * ActivityContract.
 */
package com.zalronix.xiaofang.contract;

import android.content.Context;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYLoginBean;
import com.zalronix.xiaofang.httpbean.ZYSFLogin;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Password login and the third-party login.
 */
public interface LoginContract {

    interface LoginRequest {
        /**
         * Takes a Context, unlike the third-party call, and reports a ZYLoginBean rather than a
         * ZYSFLogin.
         */
        void requestLogin(Context context, String mobile, String password, String verification, String loginTypeId, String registerType, ResultCallback<ZYLoginBean> callback);

        void requestSfLogin(String mobile, String password, String sfUsername, String sfPassword, ResultCallback<ZYSFLogin> callback);
    }

    interface LoginPresenterContract {
        void requestLogin(Context context, String account, String password, String verification, String loginTypeId, String registerType);

        void requestSfLogin(String account, String password, String sfUsername, String sfPassword);
    }

    interface LoginView extends ActivityContract {
    }
}
