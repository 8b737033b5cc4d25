package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.ChangePasswordContract;
import com.zalronix.xiaofang.http.ApiClient;
import com.zalronix.xiaofang.http.CallbackObserver;
import com.zalronix.xiaofang.http.EncryptUtil;
import com.zalronix.xiaofang.http.RequestParams;
import com.zalronix.xiaofang.http.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYSaveUserInfo;

public class ChangePasswordApi implements ChangePasswordContract.ChangePasswordRequest {
    @Override
    public void changePassword(String ddPwd, String newPwd, String confimPwd, ResultCallback<ZYSaveUserInfo> callback) {
        // The three password fields go out as given, and no new-versus-confirm match check happens
        // here.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("OrginPwd", ddPwd);//旧密码
        params.put("NewPwd", newPwd);//新密码
        params.put("ConfirmPwd", confimPwd);//确认密码
        params.put("AppId", 45);

        // The JSON holding the passwords is encrypted by EncryptUtil before it is handed to
        // changePassword.
        String data = params.toRequestJson( params);
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .changePassword(EncryptUtil.encrypt(data))
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackObserver<>(callback));
    }
}
