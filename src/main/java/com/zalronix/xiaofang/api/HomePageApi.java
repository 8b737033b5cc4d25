package com.zalronix.xiaofang.api;

import android.content.Context;

import com.zalronix.xiaofang.contract.HomePageContract.HomePageModelContract;
import com.zalronix.xiaofang.httpbean.ZYHomePage;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Home page request. Unlike the other request classes, it adds no session group id or auth key.
 */
public class HomePageApi implements HomePageModelContract {
    @Override
    public void loadHomePage(Context context, ResultCallback<ZYHomePage> resultCallback) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("", "");

        requestParams.put("AppId", 45);

        requestParams.buildContent(requestParams);
    }
}
