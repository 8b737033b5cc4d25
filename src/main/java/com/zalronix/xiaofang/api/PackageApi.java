/*
 * Requests ZYPackage data for the logged-in user. fetchPackages puts the session's group id and
 * auth key and a fixed AppId, then encrypts the encode() output. It passes that to
 * ApiService.fetchAllProductExams on the course-service base URL. The call runs on the io
 * scheduler, and the CallbackObserver holding the caller's callback receives the result on the
 * Android main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.PackageContract.PackageService;
import com.zalronix.xiaofang.httpbean.ZYPackage;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PackageApi implements  PackageService {
    @Override
    public void fetchPackages( final ResultCallback<ZYPackage> callback ) {
        RequestParams params =new RequestParams();
        params.put("UserGroupId",UserSession.getUserGroupId());
        params.put("UserAuthKey",UserSession.getUserAuthKey());
        params.put("AppId",45);
        // This call uses encode() rather than sign() before encryption; both return the same JSON
        // text, so the payload has the same form as the signed calls.
        String encoded =params.encode(params);
        // The service proxy is fetched from ApiClient.build on every call rather than kept in a
        // field.
        ApiService apiManager = ApiClient.build("https://course-service.example/product/").create(ApiService.class);
        apiManager.fetchAllProductExams(EncryptUtil.encrypt(encoded))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
