/*
 * Adds a delivery address for the logged-in user. The caller's fields and the session's group id
 * and auth key go into a RequestParams map, which is encoded into one string and sent through
 * ApiService.addAddress. CallbackObserver passes the outcome to resultCallback.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.AddressAddContract;
import com.zalronix.xiaofang.httpbean.ZYAddAddress;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddressAddApi implements AddressAddContract.Model {
    @Override
    public void addAddress(String xingMing, String mobile, String address, String isDefault, String province, String tableId, String city, ResultCallback<ZYAddAddress> resultCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("XingMing", xingMing);
        params.put("Mobile", mobile);
        params.put("Address", address);
        params.put("Province", province);
        params.put("City", city);
        params.put("IsDefault", isDefault);
        params.put("TableId", tableId);
        params.put("AppId", 45);
        // The encoded string is the last argument. Before it come the method name, the literal "1"
        // and a millisecond timestamp taken when the request is built.
        String encode = params.encode(params);
        // subscribeOn puts the request on the io scheduler wherever it sits in the chain, while
        // observeOn moves delivery to the Android main thread.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .addAddress("Common.App.AddAddress", "1", String.valueOf(System.currentTimeMillis()), encode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));

    }
}
