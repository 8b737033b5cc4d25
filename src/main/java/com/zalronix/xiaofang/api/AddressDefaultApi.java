/*
 * Sets a saved address as default or not for the logged-in user. The row's tableId and the
 * isDefault flag travel with the session credentials through ApiService.setDefaultAddress. The
 * reply is parsed as ZYAddressDelete and reaches resultCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.AddressDefaultContract;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddressDefaultApi implements AddressDefaultContract.Model {
    @Override
    public void setDefaultAddress(String tableId, String isDefault, ResultCallback<ZYAddressDelete> resultCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("TableId", tableId);
        // isDefault is passed through exactly as the caller gives it; this method does not check
        // its value.
        params.put("IsDefault", isDefault);
        params.put("AppId", 45);
        String encode = params.encode(params);
        // The timestamp is read from the clock when the call is built, so each request carries a
        // fresh value.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .setDefaultAddress("Common.App.SetDefaultAddress", "1", String.valueOf(System.currentTimeMillis()), encode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
