/*
 * Loads the city list for the current session user by sending the group id, auth key and a fixed
 * AppId to the data base URL, and returns the reply to the caller's callback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.CityContract.CityModelContract;
import com.zalronix.xiaofang.httpbean.ZYGetCity;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CityApi implements CityModelContract {
    @Override
    public void loadCity(ResultCallback<ZYGetCity> resultCallback) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        requestParams.put("AppId", 45);

        // The content comes from serialize, as in ConsultationHistoryApi, rather than from the
        // buildContent that most other requests here use.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchCities("Common.App.GetCity", "1", String.valueOf(System.currentTimeMillis()), requestParams.serialize(requestParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
