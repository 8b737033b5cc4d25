/*
 * Checks a password for the logged-in user. The password and session credentials are encoded, not
 * encrypted, and sent through ApiService.verifyPassword on the data host as
 * "Common.App.VerifyPassword" with a millisecond timestamp. The reply is parsed as ZYAddressDelete
 * and handed to resultCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.PasswordVerifyContract;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PasswordVerifyApi implements PasswordVerifyContract.Model {

    //校验密码
    @Override
    public void verifyPassword(String password, ResultCallback<ZYAddressDelete> resultCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // password is sent as Password with the session credentials. Unlike RetrievePasswordApi,
        // this request is built with encode and names the user by session, not by user name.
        params.put("Password", password);
        params.put("AppId", 45);
        String encode = params.encode(params);
        // The method returns before the request finishes, so its outcome is known only through
        // resultCallback.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .verifyPassword("Common.App.VerifyPassword", "1", String.valueOf(System.currentTimeMillis()), encode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
