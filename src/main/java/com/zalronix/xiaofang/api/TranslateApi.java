/*
 * Sends the Common.App.IsTranslate request for one information id. The session group id and auth
 * key, the caller's informationId and a fixed AppId are built into content and sent to the data
 * base URL with a timestamp. The ZYIsTranslate reply reaches the callback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.TranslateContract.TranslateService;
import com.zalronix.xiaofang.httpbean.ZYIsTranslate;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TranslateApi implements TranslateService {
    @Override
    public void loadTranslate(String informationId, ResultCallback<ZYIsTranslate> resultCallback) {
        RequestParams requestParams = new RequestParams();


        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        // informationId is sent under XiaoXiId, not under the TableId key that
        // InformationDetailsApi uses for its id.
        requestParams.put("XiaoXiId", informationId);

        requestParams.put("AppId", 45);

        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchIsTranslate("Common.App.IsTranslate", "1", String.valueOf(System.currentTimeMillis()), requestParams.buildContent(requestParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
