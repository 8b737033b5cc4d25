/*
 * Builds the parameters for a login-status record: the session credentials, directoryId under
 * EDirId, AppId, and an IsDengLu flag derived from the session.
 */
package com.zalronix.xiaofang.api;

import android.text.TextUtils;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

public class LoginStatusApi {

    //登录状态记录
    public void reportLoginStatus(String directoryId, final ResultCallback callback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        String userAuthKey = UserSession.getUserAuthKey();
        params.put("UserGroupId", userGroupId);
        params.put("UserAuthKey", userAuthKey);
        params.put("EDirId", directoryId);
        params.put("AppId", 45);
        // IsDengLu is 1 only when both group id and auth key are non-empty. TextUtils.isEmpty
        // treats null as empty, so a group id with a null key gives 0.
        if (!TextUtils.isEmpty(userGroupId) && !TextUtils.isEmpty(userAuthKey)) {
            params.put("IsDengLu", 1);
        } else {
            params.put("IsDengLu", 0);
        }
        params.build();

    }
}
