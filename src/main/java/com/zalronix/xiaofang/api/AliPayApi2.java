/*
 * Fetches the parameters needed to start an Alipay payment for one order. RequestParams encodes
 * the order id and session credentials, and EncryptUtil.encrypt then encrypts that string. The
 * encrypted string is the only argument to ApiService.fetchAliPayKey on the product host, and
 * CallbackObserver hands the ZYAliPay result to resultCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.AliPayContract;
import com.zalronix.xiaofang.httpbean.ZYAliPay;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AliPayApi2 implements AliPayContract.Model {

    @Override
    public void getAliPayParams(String orderId, final ResultCallback<ZYAliPay> resultCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("OrderId", orderId);
        params.put("AppId", 45);
        String encode = params.encode(params);
        ApiClient.create("https://product-api.example/product/")
                .service(ApiService.class)
                .fetchAliPayKey(EncryptUtil.encrypt(encode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
