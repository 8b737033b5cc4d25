/*
 * Resets a password using userName, xiaoYanMa and the new password, with no session credentials;
 * the user is named by userName. These fields, AppId and a millisecond timestamp go through
 * RequestParams.serialize, not encode. The result is sent to ApiService.retrievePassword on the
 * account host as "Android.Auth.ChangePassword", and the ZYZhaoHuiPassword reply reaches
 * resultCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.contract.RetrievePasswordContract;
import com.zalronix.xiaofang.httpbean.ZYZhaoHuiPassword;
import com.zalronix.xiaofang.net.ApiClientFactory;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RetrievePasswordApi implements RetrievePasswordContract.Model {
    @Override
    public void resetPassword(String userName, String xiaoYanMa, String newPass, final ResultCallback<ZYZhaoHuiPassword> resultCallback) {


        RequestParams params = new RequestParams();
        params.put("UserName", userName);
        params.put("XiaoYanMa", xiaoYanMa);
        params.put("Password", newPass);
        params.put("AppId", 45);
        // Here the timestamp is a request parameter inside the serialized string, not a separate
        // call argument as in the data-host requests.
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String encode = params.serialize(params);


        ApiClientFactory.create("https://account-api.example/api/")
                .service(ApiService.class)
                .retrievePassword("Android.Auth.ChangePassword", "1", encode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
