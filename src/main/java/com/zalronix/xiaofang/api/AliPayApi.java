/*
 * Requests the order data needed to start an AliPay payment from the pay service, as the
 * AliPayContract request implementation. The params are serialized with toJson and sent without
 * encryption. The call carries the remote method name, a "1" and the current time in milliseconds,
 * and the reply reaches the caller's ResultCallback through a CallbackObserver.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.AliPayContract;
import com.zalronix.xiaofang.net.ApiClientFactory;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYOrderPayAliInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AliPayApi implements AliPayContract.AliPayRequest {
    @Override
    public void requestAliPayInfo(String orderId, String payType, ResultCallback<ZYOrderPayAliInfo> callback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("AppId", 45);
        params.put("OrderId", orderId);
        // The payType argument travels under the key Jian.
        params.put("Jian", payType);

        String data = params.toJson(params);
        ApiClientFactory.getInstance("https://pay.courses.example/api/")
                .create(ApiService.class)
                .fetchAliPayInfo("Common.AppPay.GetAliPayKeyString",
                        "1", String.valueOf(System.currentTimeMillis()),
                        data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
