/*
 * Registers new accounts by two routes. register sends the full sign-up form as an encrypted
 * toRequestString body to the course service. registerByMobile sends only the mobile number, code
 * and password as a plain string to a method-routed data API, along with a method name, a version
 * and a millisecond timestamp. Neither method reads UserSession. Both deliver a ZYRegisterBean to
 * a ResultCallback on the main thread through CallbackObserver.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.contract.RegisterContract;
import com.zalronix.xiaofang.httpbean.ZYRegisterBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterApi implements RegisterContract.UserRegisterContract, RegisterContract.RegisterMobileContract {

    /**
     * verificationCode is sent as JiaoYanMa, model as Modal and channelCode as QuDaoBao. Every
     * string is forwarded without checks, and RegisterType and LikeClass are fixed.
     */
    @Override
    public void register(String userName, String verificationCode, String password, String loginType, String model, String openType, String openId, String channelCode, final ResultCallback<ZYRegisterBean> callback) {

        RequestParams params = new RequestParams();
        params.put("UserName", userName);
        params.put("QuDaoBao", channelCode);
        params.put("JiaoYanMa", verificationCode);
        params.put("Password", password);
        params.put("LoginTypeId", loginType);
        params.put("Modal", model);
        params.put("OpenType", openType);
        params.put("OpenId", openId);
        params.put("RegisterType", "1");
        params.put("LikeClass", "1083");
        params.put("AppId", 45);

        // The body is encrypted with EncryptUtil before posting, unlike the body in
        // registerByMobile.
        String requestBody = params.toRequestString(params);
        ApiClient.forBaseUrl("https://course-api.example/product/").create(ApiService.class)
                .registerUser(EncryptUtil.encrypt(requestBody))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    @Override
    public void registerByMobile(String mobile, String verificationCode, String password, final ResultCallback<ZYRegisterBean> callback) {
        RequestParams params = new RequestParams();
        params.put("Mobile", mobile);
        params.put("JiaoYanMa", verificationCode);
        params.put("PassWord", password);
        params.put("AppId", 45);

        // The client is built with ApiClient.create rather than forBaseUrl, and the body is not
        // encrypted. The password key here is PassWord, not Password as in register.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .register("Common.App.RegisterByMobile", "1", String.valueOf(System.currentTimeMillis()), params.toRequestString(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
