/*
 * Loads the address list for the current session user. The group id, auth key and a fixed AppId go
 * into a RequestParams, and its built content is sent unencrypted to the data base URL with a
 * method name and a millisecond timestamp. The result reaches the caller's callback on the main
 * thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.AddressListContract.AddressListModelContract;
import com.zalronix.xiaofang.httpbean.ZYGetAddressList;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddressListApi implements AddressListModelContract {
    @Override
    public void loadAddressList(ResultCallback<ZYGetAddressList> resultCallback) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        requestParams.put("AppId", 45);

        // The timestamp is String.valueOf of System.currentTimeMillis, so two calls made in
        // different milliseconds carry different values.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchAddressList("Common.App.GetAddressList", "1", String.valueOf(System.currentTimeMillis()), requestParams.buildContent(requestParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
