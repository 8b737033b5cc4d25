/*
 * Checks for app updates and claims a coupon through the course service. Both methods build
 * RequestParams, convert them with toRequestString, encrypt the string with EncryptUtil and post
 * it through ApiService. The request runs on the IO scheduler, and CallbackObserver delivers the
 * result to a ResultCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.UpdateVersionContract;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYUpdateVersion;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VersionApi implements UpdateVersionContract.VersionContract {

    @Override
    public void checkUpdate(String version, final ResultCallback<ZYUpdateVersion> callback) {

        RequestParams params = new RequestParams();
        // The body holds only AppId and no UserSession values, so the call does not depend on
        // login state.
        params.put("AppId", 45);

        String requestJson = params.toRequestString(params);

        ApiClient.forBaseUrl("https://course-api.example/product/").create(ApiService.class)
                .checkAppUpdate(EncryptUtil.encrypt(requestJson))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Unlike checkUpdate, this method adds the session's group id and auth key, so the body
     * identifies the current user. The reply is parsed as EmptyBean.
     */
    @Override
    public void claimCoupon(final ResultCallback<EmptyBean> callback) {

        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);

        String requestJson = params.toRequestString(params);

        ApiClient.forBaseUrl("https://course-api.example/product/").create(ApiService.class)
                .claimCoupon(EncryptUtil.encrypt(requestJson))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
