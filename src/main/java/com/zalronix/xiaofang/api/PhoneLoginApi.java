/*
 * Implements the PassWordContract requests for phone-based access: requesting an SMS code, logging
 * in with a code and resetting the password with one. Each method posts an encrypted toRequestJson
 * body to the courses product service and sends UserGroupId and UserAuthKey as empty strings, so
 * none reads UserSession. The code login shares the loginUser endpoint with LoginApi.requestLogin,
 * replacing Password with Code. No state is kept between calls, so nothing here ties a code to an
 * earlier requestPhoneCode call.
 */
package com.zalronix.xiaofang.api;

import android.annotation.SuppressLint;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.contract.PassWordContract;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYLoginBean;
import com.zalronix.xiaofang.httpbean.ZYPassWorldBean;
import com.zalronix.xiaofang.httpbean.ZYPhoneCodeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PhoneLoginApi implements PassWordContract.PhoneLoginRequest {
    @SuppressLint("NewApi")
    @Override
    public void requestPhoneCode(String type, String retUrl, String phoneNum, String loginTypeId, ResultCallback<ZYPhoneCodeBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", "");
        params.put("UserAuthKey", "");
        params.put("Mobile", phoneNum);
        // The Type value comes from loginTypeId.
        params.put("Type", loginTypeId);
        params.put("AppId", 45);

        String data = params.toRequestJson( params);
        // The reply is parsed as ZYPhoneCodeBean and delivered to the callback on the main thread.
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .requestSmsCode(EncryptUtil.encrypt(data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    @Override
    public void requestCodeLogin(String phoneNum, String jiaoYanMa, String loginTypeId, String retUrl, ResultCallback<ZYLoginBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", "");
        params.put("UserAuthKey", "");
        params.put("Mobile", phoneNum);//手机号
        params.put("Code", jiaoYanMa);//登录验证码

        params.put("UserName", phoneNum);//用户名:手机号
        params.put("AppId", 45);
        params.put("Modal", android.os.Build.BRAND);//机型（品牌）
        // Unlike LoginApi.requestLogin, no RegisterType is added to this login body.
        params.put("LoginTypeId", loginTypeId);
        String data = params.toRequestJson( params);
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .loginUser(EncryptUtil.encrypt(data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    @Override
    public void requestPasswordReset(String phoneNum, String jiaoYanMa, String password, ResultCallback<ZYPassWorldBean> callback) {
        // Sent to findPassword with empty session fields, pairing the phone number with its
        // verification code.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", "");
        params.put("UserAuthKey", "");

        params.put("Mobile", phoneNum);
        // The code travels under JiaoYanMa here but under Code in requestCodeLogin.
        params.put("JiaoYanMa", jiaoYanMa);
        params.put("PassWord", password);//密码
        params.put("AppId", 45);
        String data = params.toRequestJson( params);
        // findPassword receives the new password inside the encrypted body, and the
        // ZYPassWorldBean reply goes to the caller's callback.
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .findPassword(EncryptUtil.encrypt(data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
