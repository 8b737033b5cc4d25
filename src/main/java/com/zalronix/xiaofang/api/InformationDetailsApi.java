/*
 * Loads one information item's details. The caller's message id and source id join the session
 * group id and a fixed AppId in a RequestParams. Its built content goes to the data base URL with
 * a method name and timestamp, and the reply reaches the callback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.InformationDetailsContract.InformationDetailsService;
import com.zalronix.xiaofang.httpbean.ZYInformationDetails;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InformationDetailsApi implements InformationDetailsService {
    @Override
    public void loadInformationDetails(String xiaoXiId, String xiaoXiSource, ResultCallback<ZYInformationDetails> resultCallback) {
        RequestParams requestParams = new RequestParams();
        // Only the group id is taken from the session here, with no auth key, so this request does
        // not depend on UserSession.getUserAuthKey.
        requestParams.put("TableId", xiaoXiId);

        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("SourceId", xiaoXiSource);

        requestParams.put("AppId", 45);

        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchInformationDetails("Common.App.GetInformationDetails", "1", String.valueOf(System.currentTimeMillis()), requestParams.buildContent(requestParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
