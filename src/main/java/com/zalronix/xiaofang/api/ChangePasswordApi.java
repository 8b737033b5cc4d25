/*
 * Sends a password change for the logged-in user to the courses product service, as the
 * ChangePasswordContract request implementation. It combines the session's group id and auth key
 * with the old, new and confirmation passwords and a fixed AppId, and passes the result to
 * updateUserPassword. The outcome reaches the caller's ResultCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.ChangePasswordContract;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYSaveUserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangePasswordApi implements ChangePasswordContract.ChangePasswordRequest {
    @Override
    public void changePassword(String oldPwd, String newPwd, String confirmPwd, ResultCallback<ZYSaveUserInfo> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // Nothing here compares the new and confirmation values, so both are sent exactly as the
        // caller supplied them.
        params.put("OrginPwd", oldPwd);//旧密码
        params.put("NewPwd", newPwd);//新密码
        params.put("ConfirmPwd", confirmPwd);//确认密码
        params.put("AppId", 45);

        // The JSON holding the passwords is encrypted by EncryptUtil before it is handed to
        // updateUserPassword.
        String data = params.toRequestJson( params);
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .updateUserPassword(EncryptUtil.encrypt(data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
