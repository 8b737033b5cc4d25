/*
 * Implements the two LoginContract requests. One is a mobile and password login against the
 * courses product service; the other also carries SfUserName and SfPassword and goes to the data
 * service. The first encrypts its toRequestJson body and calls loginUser. The second sends its
 * toRequestJson body unencrypted with the method name Common.App.SfLogin, a "1" and a timestamp.
 * Neither reads UserSession, so neither depends on a session being stored.
 */
package com.zalronix.xiaofang.api;

import android.content.Context;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.contract.LoginContract;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYLoginBean;
import com.zalronix.xiaofang.httpbean.ZYSFLogin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginApi implements LoginContract.LoginRequest {

    @Override
    public void requestLogin(Context context, String mobile, String password, String verification,
                             String loginTypeId, String registerType, ResultCallback<ZYLoginBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", "");
        params.put("UserAuthKey", "");
        params.put("Mobile", mobile);//手机号
        params.put("Password", password);//密码
        params.put("UserName", mobile);//用户名:手机号
        params.put("AppId", 45);
        params.put("Modal", android.os.Build.BRAND);//机型（品牌）
        // loginTypeId and registerType are forwarded unchanged as LoginTypeId and RegisterType.
        params.put("LoginTypeId", loginTypeId);
        params.put("RegisterType", registerType);

        String data = params.toRequestJson( params);
        // loginUser is also the endpoint PhoneLoginApi.requestCodeLogin uses, with Code in place
        // of Password.
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .loginUser(EncryptUtil.encrypt(data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));

    }

    @Override
    public void requestSfLogin(String mobile, String password, String sfUsername, String sfPassword, ResultCallback<ZYSFLogin> callback) {
        // This body has no UserGroupId, UserAuthKey or device fields, unlike requestLogin.
        RequestParams params = new RequestParams();
        params.put("Mobile", mobile);
        params.put("Password", password);
        params.put("SfUserName", sfUsername);
        params.put("SfPassword", sfPassword);
        params.put("AppId", 45);
        // ApiClient.getInstance is used with the data service URL here, whereas LiveClassApi,
        // MessageListApi and RecordingApi use ApiClient.create for that URL.
        ApiClient.getInstance("https://api.data.example/api/")
                .create(ApiService.class)
                .fetchSfLogin("Common.App.SfLogin", "1", String.valueOf(System.currentTimeMillis()), params.toRequestJson(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
