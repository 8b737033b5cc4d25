/*
 * Builds a JSON request from the current session's auth key and group id, a fresh timestamp and
 * the given user name, and sends it to the auth-key endpoint through an RxJava chain that hands
 * the ZYSmsBean result to the caller's ResultCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.SmsContract;
import com.zalronix.xiaofang.httpbean.ZYSmsBean;
import com.zalronix.xiaofang.net.ApiClientFactory;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AuthKeyApi implements SmsContract.AuthKeyContract {
    @Override
    public void requestAuthKey(String userName, int appId, final ResultCallback<ZYSmsBean> callback) {

        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        // Read at call time in milliseconds, so each request carries the moment it was built.
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        params.put("AppId", 45);
        params.put("UserName", userName);

        // The body uses toJsonString and goes out without EncryptUtil, passed next to a method
        // name and a version string.
        String requestBody = params.toJsonString(params);
        ApiClientFactory.forBaseUrl("https://auth-api.example/api/").create(ApiService.class)
                .fetchAuthKey("Android.Auth.GetAuthKey", "1", requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYSmsBean>(callback));
    }
}
