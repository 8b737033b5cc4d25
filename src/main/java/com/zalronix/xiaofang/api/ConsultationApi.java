/*
 * Requests data for the logged-in user. fetchConsultation puts the session's group id, auth key
 * and a fixed AppId, then passes the encode() result, not sign(), as the last argument of
 * ApiService.fetchConsultation after a method name, "1" and a timestamp.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.ConsultationContract.ConsultationService;
import com.zalronix.xiaofang.httpbean.ZYConsultation;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Parameters are built from the current session and sent as plain JSON to the aspx service.
 */
public class ConsultationApi implements ConsultationService {
    @Override
    public void fetchConsultation(final ResultCallback<ZYConsultation> callBack) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey",UserSession.getUserAuthKey());
        params.put("AppId", 45);
        // The timestamp is read at call time, so each request carries a fresh value. The call runs
        // on the io scheduler and the result reaches the callback's observer on the main thread.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchConsultation("Common.App.GetConsultation", "1", String.valueOf(System.currentTimeMillis()), params.encode(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callBack));
    }
}
