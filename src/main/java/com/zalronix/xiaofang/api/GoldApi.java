/*
 * Fetches the signed-in user's gold count with the session's group id and auth key and a fixed app
 * id. The request runs on an io thread, and CallbackObserver passes the result to the callback on
 * the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.signinvite.ZYGoldNumBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user's gold coins, from the aspx service like the other sign-in and invite calls.
 */
public class GoldApi {

    public void loadGoldNum(ResultCallback<ZYGoldNumBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);
        // A new client is built for every call. The current time in milliseconds is sent as a
        // string argument next to the method name and the packed parameters.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchGoldNum("Common.Gold.GetGoldNum", "1", String.valueOf(System.currentTimeMillis()), params.buildDataContent())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
