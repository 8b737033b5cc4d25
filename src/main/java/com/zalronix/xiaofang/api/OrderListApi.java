package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.OrderListContract;
import com.zalronix.xiaofang.http.ApiClient;
import com.zalronix.xiaofang.http.CallbackObserver;
import com.zalronix.xiaofang.http.EncryptUtil;
import com.zalronix.xiaofang.http.RequestParams;
import com.zalronix.xiaofang.http.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYMyOrder;

public class OrderListApi implements OrderListContract.OrderListRequest {
    @Override
    public void requestMyOrders(String state, ResultCallback<ZYMyOrder> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // EDirID is the constant "1083". Other requests here send the same value under ExamID or
        // ExamId.
        params.put("EDirID", "1083");
        params.put("AppId", 45);
        // The key is lowercase "state", while OrderDetailApi uses "State". Keys are sent exactly
        // as spelled, so keep the case.
        params.put("state", state);

        String data = params.toRequestJson(params);
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .getMyOrders(EncryptUtil.encrypt(data))
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackObserver<>(callback));
    }
}
