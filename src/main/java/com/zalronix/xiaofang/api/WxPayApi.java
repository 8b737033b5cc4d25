/*
 * Requests the WxPay data for an order from the pay service, as the WxPayContract request
 * implementation. It follows the same path as AliPayApi: toJson serialization without encryption
 * and a client from ApiClientFactory. The call carries the remote method name
 * Common.AppPay.GetWeiXinPay, a "1" and the current time in milliseconds, and the ZYOrderPayWxInfo
 * reply reaches the caller's ResultCallback.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.WxPayContract;
import com.zalronix.xiaofang.net.ApiClientFactory;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYOrderPayWxInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WxPayApi implements WxPayContract.WxPayRequest {
    @Override
    public void requestWxPayInfo(String orderId, ResultCallback<ZYOrderPayWxInfo> callback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("AppId", 45);
        // Unlike AliPayApi, no pay type is sent; only the order id changes from one call to the
        // next.
        params.put("OrderId", orderId);
        String data = params.toJson(params);
        ApiClientFactory.getInstance("https://pay.courses.example/api/")
                .create(ApiService.class)
                .fetchWxPayInfo("Common.AppPay.GetWeiXinPay",
                        "1", String.valueOf(System.currentTimeMillis()),
                        data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
