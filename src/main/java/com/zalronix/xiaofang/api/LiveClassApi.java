/*
 * Fetches the live class list from the data service for the current session, as the
 * LiveClassListContract request implementation. Only the session's group id, auth key and AppId
 * are sent. They are serialized with toJson, not encrypted, and posted under the remote method
 * name Common.App.GetLiveClass with a "1" and the current time in milliseconds.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.LiveClassListContract;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYLiveClass;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveClassApi implements LiveClassListContract.LiveClassRequest {
    @Override
    public void requestLiveClass(ResultCallback<ZYLiveClass> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);

        // The client comes from ApiClient.create, and the ZYLiveClass reply reaches the callback
        // on the main thread.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchLiveClass("Common.App.GetLiveClass", "1", String.valueOf(System.currentTimeMillis()), params.toJson( params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
