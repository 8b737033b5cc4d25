/*
 * Fetches the logged-in user's message count. Session credentials, AppId and a fixed Objects value
 * are encoded, encrypted by EncryptUtil and sent to ApiService.fetchMessageCount on the product
 * host. The MsgCountBean result reaches the callback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.MsgCountBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageCountApi {

    //消息数量
    public void loadMessageCount(final ListCallback<MsgCountBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);
        // Objects is always the string "0"; callers have no way to change it.
        params.put("Objects", "0");
        String encode = params.encode(params);
        // The request itself runs on an io thread because of subscribeOn.
        ApiClient.create("https://product-api.example/product/")
                .service(ApiService.class)
                .fetchMessageCount(EncryptUtil.encrypt(encode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
