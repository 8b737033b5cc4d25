package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.LiveClassListContract;
import com.zalronix.xiaofang.http.RequestParams;
import com.zalronix.xiaofang.http.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYLiveClass;

public class LiveClassApi implements LiveClassListContract.LiveClassRequest {
    @Override
    public void requestLiveClass(ResultCallback<ZYLiveClass> callback) {
        // Only the session credentials and AppId are sent, because the live class list takes no
        // filter arguments.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);

        params.toJson( params);
    }
}
