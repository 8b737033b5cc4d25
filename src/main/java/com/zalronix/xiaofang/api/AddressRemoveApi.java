/*
 * Removes one saved address, identified only by tableId, for the logged-in user. The id joins the
 * session group id, auth key and AppId in a RequestParams map. The map is encoded and sent through
 * ApiService.removeAddress as "Common.App.RemoveAddress", and the ZYAddressDelete reply reaches
 * resultCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.AddressRemoveContract;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddressRemoveApi implements AddressRemoveContract.Model {
    @Override
    public void removeAddress(String tableId, ResultCallback<ZYAddressDelete> resultCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // This method does not check tableId before putting it into the request.
        params.put("TableId", tableId);
        params.put("AppId", 45);
        String encode = params.encode(params);
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .removeAddress("Common.App.RemoveAddress", "1", String.valueOf(System.currentTimeMillis()), encode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
