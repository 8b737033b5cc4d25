/*
 * Fetches agreement data for the logged-in user from the courses product service. Two methods
 * build an identical request and differ only in the ApiService endpoint they call. Each reads the
 * group id and auth key from UserSession, adds the fixed AppId and serializes the params with
 * toRequestJson. It then encrypts them with EncryptUtil and hands the reply to a CallbackObserver
 * wrapping the caller's ListCallback. Neither method returns anything; results reach the callback
 * asynchronously.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.httpbean.AgreementBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AgreementApi {
    /**
     * UserSession is read at call time, so the request carries whatever group id and auth key are
     * stored when this runs; the body goes to fetchAgreementStatus.
     */
    public void requestAgreement(ListCallback<AgreementBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);
        String data = params.toRequestJson( params);
        // subscribeOn moves the network call onto an io thread and observeOn delivers results to
        // the observer on the Android main thread; their order in the chain does not change this.
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .fetchAgreementStatus(EncryptUtil.encrypt(data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * The request body is the same as in requestAgreement. Only the endpoint differs,
     * fetchAgreement ("xiaofang/AgreementApp").
     */
    public void requestPrivacyAgreement(ListCallback<AgreementBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);
        String data = params.toRequestJson( params);
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .fetchAgreement(EncryptUtil.encrypt(data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
