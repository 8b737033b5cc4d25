/*
 * Fetches the free-class list for a lecturer and books a live class. loadFreeClass sends
 * unencrypted content to the data base URL with a method name and timestamp. reserveLiveClass
 * passes its content through EncryptUtil.encrypt and posts it to the product base URL. Each reply
 * reaches the caller's callback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.FreeClassContract.FreeClassModelContract;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYFreeClassBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Free-class list and live-class booking requests.
 */
public class FreeClassApi implements FreeClassModelContract {
    @Override
    public void loadFreeClass(String lecturerId, ResultCallback<ZYFreeClassBean> resultCallback) {
        // The list request sends the session group id but no auth key, unlike the booking request
        // below, which sends both.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());

        // lecturerId is sent under the key ExamID, so renaming the parameter leaves the key the
        // server sees unchanged.
        params.put("ExamID", lecturerId);

        params.put("AppId", 45);

        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchFreeClasses("Common.App.GetFreeClass", "1", String.valueOf(System.currentTimeMillis()), params.buildContent(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }

    @Override
    public void reserveLiveClass(String liveClassId, int typeId, ResultCallback<EmptyBean> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        requestParams.put("LiveClassId", liveClassId);

        requestParams.put("AppId", 45);

        // typeId is put as an int under TypeId, while liveClassId goes in as a String under
        // LiveClassId.
        requestParams.put("TypeId", typeId);

        requestParams.put("AppId", 45);

        String content = requestParams.buildContent(requestParams);
        // Booking uses the product base URL with encrypted content, a different request style from
        // the list call above, so the two do not share a content format.
        ApiClient.create("https://api.product.example/product/").create(ApiService.class)
                .submitAppointment(EncryptUtil.encrypt(content))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<EmptyBean>(resultCallback));
    }
}
