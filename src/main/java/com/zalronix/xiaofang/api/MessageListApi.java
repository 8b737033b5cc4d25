package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.MessageListContract;
import com.zalronix.xiaofang.http.RequestParams;
import com.zalronix.xiaofang.http.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYMessageList;

public class MessageListApi implements MessageListContract.MessageListRequest {

    @Override
    public void requestMessageSync(ResultCallback<ZYMessageList> callback) {
            // Sends only the session credentials and AppId. There are no paging fields, unlike
            // MessageApi.requestMessagePage.
            RequestParams params = new RequestParams();
            params.put("UserGroupId", UserSession.getUserGroupId());
            params.put("UserAuthKey", UserSession.getUserAuthKey());
            params.put("AppId", 45);

            params.toRequestJson( params);
    }
}
