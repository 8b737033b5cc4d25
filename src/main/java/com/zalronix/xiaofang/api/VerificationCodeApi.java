/*
 * Changes the logged-in user's mobile number, sending the new number together with a code. code
 * and mobile join the session credentials, are encoded, and go unencrypted to
 * ApiService.changeMobile on the data host as "Common.App.ChangeMobile" with a timestamp. The
 * reply is parsed as ZYAddFeedBack and reaches resultCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.VerificationCodeContract;
import com.zalronix.xiaofang.httpbean.ZYAddFeedBack;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VerificationCodeApi implements VerificationCodeContract.Model {

    //修改手机
    @Override
    public void submitVerificationCode(String code, String mobile, ResultCallback<ZYAddFeedBack> resultCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("Code", code);
        params.put("Mobile", mobile);
        params.put("AppId", 45);
        String encode = params.encode(params);
        // The request runs on the io scheduler because of subscribeOn, whatever its place in the
        // chain.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .changeMobile("Common.App.ChangeMobile", "1", String.valueOf(System.currentTimeMillis()), encode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));

    }
}
