/*
 * Fetches the current user's own live courses from the courses product service, as the
 * LiveClassContract request implementation. The body combines the session's group id and auth key
 * with a fixed ExamID string and AppId. It is encrypted after toRequestJson and sent to
 * fetchMyLiveCourses, and the ZYMyLiveClassBean reply reaches the caller's ResultCallback on the
 * main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.LiveClassContract;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYMyLiveClassBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyLiveClassApi implements LiveClassContract.MyLiveClassRequest {
    @Override
    public void requestMyLiveClass(String eDirID, ResultCallback<ZYMyLiveClassBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // ExamID is the fixed string "1083", the same value OrderDetailApi sends as ExamId and
        // OrderListApi as EDirID.
        params.put("ExamID", "1083");
        params.put("AppId", 45);
        String data = params.toRequestJson( params);
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .fetchMyLiveCourses(EncryptUtil.encrypt(data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
