/*
 * Saves a new profile image for the logged-in user through HttpClient rather than the Rx
 * ApiService path. Session credentials and AppId are encoded into req, while the image travels as
 * a separate UImg parameter. Alongside it go the method name, v set to "1" and a millisecond
 * timestamp, and the ZYSaveImageBean result goes to listCallback.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.ZYSaveImageBean;
import com.zalronix.xiaofang.net.HttpClient;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.net.RequestParams;

public class UserHeadImageApi {

    //用户保存头像
    public void saveHeadImage(String base64Img, final ListCallback<ZYSaveImageBean> listCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);
        String encode = params.encode(params);
        HttpClient.getInstance()
                .param("method", "AnQuanApi.UserInfoApi.SaveUserHeadImage")
                .param("v", "1")
                .param("timestamp", String.valueOf(System.currentTimeMillis()))
                .param("UImg", base64Img)
                .param("req", encode)
                .execute(listCallback);
    }
}
