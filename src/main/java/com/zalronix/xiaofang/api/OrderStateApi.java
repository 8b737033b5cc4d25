/*
 * Queries the state of one order. The session group id and auth key, the caller's orderId and a
 * fixed AppId are built into content, passed through EncryptUtil.encrypt and posted to the product
 * base URL. CallbackObserver then hands the ZYGetOrderState reply to the callback on the main
 * thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.OrderStateContract.OrderStateModelContract;
import com.zalronix.xiaofang.httpbean.ZYGetOrderState;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderStateApi implements OrderStateModelContract {
    @Override
    public void loadOrderState(String orderId, ResultCallback<ZYGetOrderState> resultCallback) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        requestParams.put("OrderId", orderId);

        requestParams.put("AppId", 45);

        String content = requestParams.buildContent(requestParams);

        ApiClient.create("https://api.product.example/product/").create(ApiService.class)
                .queryOrderState(EncryptUtil.encrypt(content))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYGetOrderState>(resultCallback));
    }
}
