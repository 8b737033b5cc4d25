/*
 * Loads the user's info, message list and study info. loadUserInfo serializes its params, passes
 * them through EncryptUtil.encrypt and posts them to the product base URL. The other two send
 * buildContent output unencrypted to the data base URL with a method name and a millisecond
 * timestamp. Each method reads the session group id and auth key at call time and delivers its
 * reply to the callback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.UserInfoContract.UserInfoModelContract;
import com.zalronix.xiaofang.httpbean.StudyInfoBean;
import com.zalronix.xiaofang.httpbean.ZYGetUserInfo;
import com.zalronix.xiaofang.httpbean.ZYMessageList;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInfoApi implements UserInfoModelContract {
    @Override
    public void loadUserInfo(ResultCallback<ZYGetUserInfo> resultCallback) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 45);

        // serialize is used here, where the other two methods call buildContent, so the encrypted
        // payload follows serialize's format.
        String content = requestParams.serialize(requestParams);
        ApiClient.create("https://api.product.example/product/").create(ApiService.class)
                .fetchUserInfoPost(EncryptUtil.encrypt(content))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYGetUserInfo>(resultCallback));
    }

    @Override
    public void loadMessageList(ResultCallback<ZYMessageList> resultCallback) {

        RequestParams requestParams = new RequestParams();

        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        // WeiZhi is a fixed string here. AdApi puts another fixed WeiZhi value, and InformationApi
        // sends the one its caller gives.
        requestParams.put("WeiZhi", "10");

        requestParams.put("AppId", 45);

        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchMessageList("Common.App.GetMessageList", "1", String.valueOf(System.currentTimeMillis()), requestParams.buildContent(requestParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }

    @Override
    public void loadStudyInfo(ResultCallback<StudyInfoBean> resultCallback) {

        RequestParams requestParams = new RequestParams();

        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        requestParams.put("AppId", 45);

        // Nothing here caches the result, so each call makes a fresh request with the current
        // session values.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchStudyInfo("Common.App.GetStudyInfo", "1", String.valueOf(System.currentTimeMillis()), requestParams.buildContent(requestParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
