package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.http.ApiClient;
import com.zalronix.xiaofang.http.CallbackObserver;
import com.zalronix.xiaofang.http.EncryptUtil;
import com.zalronix.xiaofang.http.ListCallback;
import com.zalronix.xiaofang.http.RequestParams;
import com.zalronix.xiaofang.httpbean.AgreementBean;

/**
 * Unlike the other classes here, it implements no contract interface and reports through a
 * ListCallback.
 */
public class AgreementApi {
    public void requestAgreement(ListCallback<AgreementBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);
        // The body holds only the session credentials and AppId, and it is encrypted before
        // sending.
        String data = params.toRequestJson( params);
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .getAgreement(EncryptUtil.encrypt(data))
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackObserver<>(callback));
    }

    /**
     * The request body is the same as in requestAgreement. Only the endpoint differs,
     * getPrivacyAgreement.
     */
    public void requestPrivacyAgreement(ListCallback<AgreementBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);
        String data = params.toRequestJson( params);
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .getPrivacyAgreement(EncryptUtil.encrypt(data))
                .a(a.a.a.b.a_2.a())
                .c(a.a.m.b_2.d())
                .f(new CallbackObserver<>(callback));
    }
}
