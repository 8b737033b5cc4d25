/*
 * Fetches the parameters needed to start a WeChat Pay payment for one order. orderId and the
 * session credentials are encoded, encrypted with EncryptUtil and sent to
 * ApiService.fetchWeixinParams on the product host. The ZYWeiXinPayParmsNew result reaches
 * resultCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.WeiXinPayContract;
import com.zalronix.xiaofang.httpbean.ZYWeiXinPayParmsNew;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WeiXinPayApi implements WeiXinPayContract.Model {

    //获取微信支付所需要的
    @Override
    public void getWeiXinPayParams(String orderId, final ResultCallback<ZYWeiXinPayParmsNew> resultCallback) {
        RequestParams params = new RequestParams();
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("OrderId", orderId);
        params.put("AppId", 45);
        String encode = params.encode(params);
        // Follows the same flow as AliPayApi2 except for the endpoint and the result type.
        ApiClient.create("https://product-api.example/product/")
                .service(ApiService.class)
                .fetchWeixinParams(EncryptUtil.encrypt(encode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }

}
