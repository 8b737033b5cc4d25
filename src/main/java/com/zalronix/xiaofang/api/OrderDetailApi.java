/*
 * Fetches the details of one order for the logged-in user from the courses product service, as the
 * OrderDetailContract request implementation. orderId and state are sent as given alongside the
 * session fields, a fixed ExamId and AppId. The body is serialized with toRequestJson, encrypted
 * by EncryptUtil and passed to fetchOrderInfo, and the ZYOrderDetails reply goes to the caller's
 * ResultCallback.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.OrderDetailContract;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYOrderDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailApi implements OrderDetailContract.OrderDetailRequest {

    @Override
    public void requestOrderDetails(String orderId, String state, ResultCallback<ZYOrderDetails> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("OrderId", orderId);
        // The key is capitalized State here, while OrderListApi sends its value under lowercase
        // state.
        params.put("State", state);
        params.put("ExamId", "1083");
        params.put("AppId", 45);
        String data = params.toRequestJson( params);
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .fetchOrderInfo(EncryptUtil.encrypt(data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
