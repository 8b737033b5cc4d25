/*
 * Sends three order requests for the logged-in user. createOrder and checkOrderCreated encrypt
 * their signed params and send them to the course-service base URL. trackAdOrder instead sends the
 * signed text, unencrypted, through ApiClientFactory to a separate common-service base URL, with a
 * method name, "1" and a millisecond timestamp. Every call puts the session's group id and auth
 * key and a fixed AppId. Each result reaches the caller's callback through a CallbackObserver on
 * the Android main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.OrderContract.OrderService;
import com.zalronix.xiaofang.httpbean.CreateOrderId;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.IsCreateOrderBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.ApiClientFactory;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderApi implements OrderService {

    @Override
    public void createOrder(String packageId, String youHuiQuanId, int Gold, final ResultCallback<CreateOrderId> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("PackageId", packageId);
        params.put("AppId",45);
        // youHuiQuanId and Gold are put without checks, so null or zero values go to RequestParams
        // as given.
        params.put("YouHuiQuanId", youHuiQuanId);
        params.put("Gold",Gold);
        String signed = params.sign(params);
        ApiService apiManager = ApiClient.build("https://course-service.example/product/").create(ApiService.class);
        apiManager.createOrder(EncryptUtil.encrypt(signed))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));

    }

    /**
     * 判断创建订单
     */
    @Override
    public void checkOrderCreated(String packageId, final ResultCallback<IsCreateOrderBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey",UserSession.getUserAuthKey());
        params.put("PackageId",packageId);
        params.put("AppId", 45);
        String signed = params.sign(params);
        // Uses the same build, encrypt and subscribe steps as createOrder, written as one chain;
        // the result type is IsCreateOrderBean.
        ApiClient.build("https://course-service.example/product/").create(ApiService.class).checkOrderCreated(EncryptUtil.encrypt(signed)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(callback));

    }

    @Override
    public void trackAdOrder(String tableId,String orderId,final ResultCallback<EmptyBean> callback) {
        RequestParams params=new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("TableId", tableId);
        params.put("OrderId", orderId);
        params.put("AppId",45);
        String signed = params.sign(params);
        // ApiClientFactory, not ApiClient.build, supplies the client here. The signed string goes
        // to trackAdOrder without EncryptUtil.encrypt, unlike the two calls above.
        ApiService apiManager = ApiClientFactory.create("https://common-service.example/api/").create(ApiService.class);
        apiManager.trackAdOrder("Common.APP.AdOrderTrack","1", String.valueOf(System.currentTimeMillis()),signed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
