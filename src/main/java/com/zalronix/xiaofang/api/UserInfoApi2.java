/*
 * Saves profile data for the signed-in user by two transports. updateUserInfo sends the profile
 * fields and the session's mobile number as an encrypted toRequestString body through an
 * ApiService built by ApiClientFactory and an RxJava chain. uploadHeadImage sends the image as its
 * own UImg parameter next to a plain session string through HttpClient, whose build call hands the
 * result to the callback directly rather than through CallbackObserver.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.SaveUserInfoContract;
import com.zalronix.xiaofang.httpbean.ZYSaveImageBean;
import com.zalronix.xiaofang.httpbean.ZYSaveUserInfo;
import com.zalronix.xiaofang.net.ApiClientFactory;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.HttpClient;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInfoApi2 implements SaveUserInfoContract.UserInfoContract {
    /**
     * Here profileImageUrl is sent as UImg, while uploadHeadImage sends base64 image data under
     * the same key. This body has no AppId.
     */
    @Override
    public void updateUserInfo(String nickName, String educationLevel, String gender, String workSeniority,
                               String profileImageUrl, final ResultCallback<ZYSaveUserInfo> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("NickName", nickName);
        requestParams.put("XueLi", educationLevel);
        requestParams.put("Sex", gender);
        requestParams.put("GongZuoNianXian", workSeniority);
        requestParams.put("UImg", profileImageUrl);
        // Mobile comes from UserSession, not from the caller, so it reflects the stored session.
        requestParams.put("Mobile", UserSession.getMobile());

        String requestParamsJson = requestParams.toRequestString(requestParams);
        ApiClientFactory.forBaseUrl("https://course-api.example/product/").create(ApiService.class)
                .updateUserInfo(EncryptUtil.encrypt(requestParamsJson))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYSaveUserInfo>(callback));
    }

    @Override
    public void uploadHeadImage(String imageBase64, final ResultCallback<ZYSaveImageBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        requestParams.put("AppId", 45);

        String paramsJson = requestParams.toRequestString(requestParams);
        // The method name, version and millisecond timestamp are passed as ordinary parameters.
        // The base64 image is a separate parameter outside req, and neither is encrypted before
        // build sends the request.
        HttpClient.newRequest()
                .addParams("method", "AnQuanApi.UserInfoApi.SaveUserHeadImage")
                .addParams("v", "1")
                .addParams("timestamp", String.valueOf(System.currentTimeMillis()))
                .addParams("UImg", imageBase64)
                .addParams("req", paramsJson)
                .build(callback);
    }
}
