/*
 * Loads the home page and returns it to the caller's callback on the main thread. It sends the
 * data base URL a method name, a millisecond timestamp and content built from a RequestParams that
 * holds a fixed AppId.
 */
package com.zalronix.xiaofang.api;

import android.content.Context;

import com.zalronix.xiaofang.contract.HomePageContract.HomePageModelContract;
import com.zalronix.xiaofang.httpbean.ZYHomePage;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomePageApi implements HomePageModelContract {
    @Override
    public void loadHomePage(Context context, ResultCallback<ZYHomePage> resultCallback) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("", "");

        requestParams.put("AppId", 45);

        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchHomePage("Common.App.GetHomePage", "1", String.valueOf(System.currentTimeMillis()), requestParams.buildContent(requestParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
