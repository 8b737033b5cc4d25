/*
 * Fetches the logged-in user's coupon list. Only the session group id, auth key and AppId are
 * sent. They are encoded by RequestParams, encrypted by EncryptUtil and passed to
 * ApiService.fetchCouponListPage on the product host.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.YouHuiQBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//优惠券
public class CouponApi {

    /**
     * Takes a ListCallback rather than a ResultCallback. CallbackObserver is built from either
     * kind, and the YouHuiQBean results arrive on the main thread.
     */
    public void loadCoupons(final ListCallback<YouHuiQBean> resultCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);
        String encode = params.encode(params);

        ApiClient.create("https://product-api.example/product/")
                .service(ApiService.class)
                .fetchCouponListPage(EncryptUtil.encrypt(encode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }

}
