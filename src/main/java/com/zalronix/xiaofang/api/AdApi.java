/*
 * Fetches ad data for the current user and hands each reply to the caller's callback. Both methods
 * put the session's group id, auth key and a fixed AppId into a new RequestParams. They send it on
 * an io thread and deliver the result on the Android main thread through a CallbackObserver. They
 * differ in base URL, in content builder and in whether the content goes through
 * EncryptUtil.encrypt.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.ADBean;
import com.zalronix.xiaofang.httpbean.AlertGuangGaoBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.ApiClientFactory;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdApi {
    /**
     * Session values are read on each call, so a request always carries the group id and auth key
     * that are current at that moment.
     */
    public void loadAd(ListCallback<ADBean> resultCallback) {

        RequestParams requestParams = new RequestParams();

        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        requestParams.put("AppId", 45);

        requestParams.put("WeiZhi", "446");

        String content = requestParams.buildContent(requestParams);

        // subscribeOn moves the network call onto the io scheduler wherever it sits in the chain,
        // and observeOn makes the callback run on the main thread.
        ApiClient.create("https://api.product.example/product/").create(ApiService.class)
                .fetchSplashAd(EncryptUtil.encrypt(content))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ADBean>(resultCallback));
    }

    //弹窗广告
    public void loadAlertGuangGao(ResultCallback<AlertGuangGaoBean> resultCallback) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        requestParams.put("AppId", 45);

        String content = requestParams.buildDataContent();
        // Unlike loadAd, this sends the buildDataContent output without EncryptUtil, and passes
        // the method name and the current time in milliseconds as separate arguments.
        ApiClientFactory.create("https://api.data.example/api/").create(ApiService.class)
                .fetchAdAlert("Common.App.GetAlertGuangGao", "1", String.valueOf(System.currentTimeMillis()), content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<AlertGuangGaoBean>(resultCallback));
    }
}
