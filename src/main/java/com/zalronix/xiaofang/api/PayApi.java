/*
 * Fetches a package's details and confirms a package for the current user, both keyed by the
 * caller's packageId. loadPay passes its content through EncryptUtil.encrypt to the product base
 * URL. confirmPackage sends its content unencrypted to the data base URL with a method name and
 * timestamp. Both deliver the reply to the callback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.PayContract.PayService;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYPayBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayApi implements PayService {
    @Override
    public void loadPay(String packageId, ResultCallback<ZYPayBean> resultCallback) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        requestParams.put("PackageId", packageId);

        requestParams.put("AppId", 45);

        String content = requestParams.buildContent(requestParams);

        ApiClient.create("https://api.product.example/product/").create(ApiService.class)
                .fetchPaidCourseDetail(EncryptUtil.encrypt(content))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYPayBean>(resultCallback));
    }

    @Override
    public void confirmPackage(String packageId, ResultCallback<EmptyBean> resultCallback) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        requestParams.put("PackageId", packageId);

        requestParams.put("AppId", 45);

        // No local state is changed here, and the caller learns the outcome only through
        // resultCallback.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .confirmPackage("Common.App.ConfirmPackage", "1", String.valueOf(System.currentTimeMillis()), requestParams.buildContent(requestParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
