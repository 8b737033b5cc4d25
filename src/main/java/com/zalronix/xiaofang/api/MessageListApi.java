/*
 * Requests the current user's message list from the data service, as the MessageListContract
 * request implementation. It sends the session's group id and auth key with the fixed AppId,
 * serialized by toRequestJson and left unencrypted. The request goes to the remote method
 * Common.App.GetMessageList together with a "1" and the current time in milliseconds.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.MessageListContract;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYMessageList;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageListApi implements MessageListContract.MessageListRequest {

    @Override
    public void requestMessageSync(ResultCallback<ZYMessageList> callback) {
            RequestParams params = new RequestParams();
            params.put("UserGroupId", UserSession.getUserGroupId());
            params.put("UserAuthKey", UserSession.getUserAuthKey());
            params.put("AppId", 45);

            // MessageApi.requestMessageList targets the same remote method with an added WeiZhi
            // value; both parse into ZYMessageList.
            ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                    .fetchMessageList("Common.App.GetMessageList", "1", String.valueOf(System.currentTimeMillis()), params.toRequestJson( params))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CallbackObserver<>(callback));
    }
}
