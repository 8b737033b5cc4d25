/*
 * Fetches the current user's consultation history. The session group id, auth key and a fixed
 * AppId are serialized and sent to the data base URL with a method name and a millisecond
 * timestamp, and CallbackObserver passes the reply to the callback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.ConsultationHistoryContract.ConsultationHistoryService;
import com.zalronix.xiaofang.httpbean.ZYConsultationHistroy;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConsultationHistoryApi implements ConsultationHistoryService {
    @Override
    public void loadConsultationHistory(ResultCallback<ZYConsultationHistroy> resultCallback) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        requestParams.put("AppId", 45);

        // Nothing is returned to the caller, and the value returned by subscribe is not kept, so
        // the outcome arrives only through resultCallback.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchConsultationHistory("Common.App.GetConsultationHistory", "1", String.valueOf(System.currentTimeMillis()), requestParams.serialize(requestParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
