/*
 * Lists the logged-in user's orders from the courses product service, passing a caller-given
 * state, as the OrderListContract request implementation. The body pairs the session fields with a
 * fixed EDirID and AppId, is encrypted after toRequestJson and is sent to fetchUserOrders. The
 * ZYMyOrder result reaches the caller's ResultCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.OrderListContract;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYMyOrder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderListApi implements OrderListContract.OrderListRequest {
    @Override
    public void requestMyOrders(String state, ResultCallback<ZYMyOrder> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("EDirID", "1083");
        params.put("AppId", 45);
        // The state key is lowercase here, whereas OrderDetailApi sends State; each key is sent
        // exactly as written.
        params.put("state", state);

        String data = params.toRequestJson(params);
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .fetchUserOrders(EncryptUtil.encrypt(data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
