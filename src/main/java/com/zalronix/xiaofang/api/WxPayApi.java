package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.WxPayContract;
import com.zalronix.xiaofang.http.ApiClientFactory;
import com.zalronix.xiaofang.http.CallbackObserver;
import com.zalronix.xiaofang.http.RequestParams;
import com.zalronix.xiaofang.http.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYOrderPayWxInfo;

public class WxPayApi implements WxPayContract.WxPayRequest {
    @Override
    public void requestWxPayInfo(String orderId, ResultCallback<ZYOrderPayWxInfo> callback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("AppId", 45);
        params.put("OrderId", orderId);
        // The data is plain toJson output, not encrypted, and it goes to the pay host via
        // ApiClientFactory. The first argument names the server method.
        String data = params.toJson(params);
        ApiClientFactory.getInstance("https://pay.courses.example/api/")
                .create(ApiService.class)
                .getWxPayInfo("Common.AppPay.GetWeiXinPay",
                        "1", String.valueOf(System.currentTimeMillis()),
                        data)
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackObserver<>(callback));
    }
}
