/*
 * Implements the MessageContract requests for the logged-in user's messages across two services.
 * requestMessageList posts an unencrypted toRequestJson body to the data service method
 * Common.App.GetMessageList. The paged list, the detail lookup and the newest-messages query send
 * encrypted bodies to the courses product service. requestMessagePage and requestNewMessages share
 * fetchNoticeList and the Objects value "0", so both yield MessageNewListBean; only the first
 * takes paging from the caller. Every method reads UserSession at call time and answers through
 * its ResultCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.MessageContract;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.MessageChaKanBean;
import com.zalronix.xiaofang.httpbean.MessageNewListBean;
import com.zalronix.xiaofang.httpbean.ZYMessageList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageApi implements MessageContract.MessageRequest {
    @Override
    public void requestMessageList(ResultCallback<ZYMessageList> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // WeiZhi is set to the string "10"; MessageListApi.requestMessageSync calls the same
        // remote method without it.
        params.put("WeiZhi", "10");
        params.put("AppId", 45);

        // ApiClient.create is used here, while the three product-service methods below use
        // ApiClient.getInstance.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchMessageList("Common.App.GetMessageList", "1", String.valueOf(System.currentTimeMillis()), params.toRequestJson( params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    @Override
    public void requestMessagePage(int xiaoXiTypeId, int pageIndex, int pageSize, ResultCallback<MessageNewListBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("Objects", "0");
        params.put("PageIndex", pageIndex);
        params.put("XiaoXiTypeId", xiaoXiTypeId);
        params.put("PageSize", pageSize);
        params.put("AppId", 45);
        String data = params.toRequestJson( params);
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .fetchNoticeList(EncryptUtil.encrypt(data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));

    }

    //根据消息ID查看消息详情
    @Override
    public void requestMessageDetail(String tableId, ResultCallback<MessageChaKanBean> callback) {
        // Only the two session fields and TableId make up this body.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("TableId", tableId);
        String data = params.toRequestJson( params);
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .fetchMessageDetail(EncryptUtil.encrypt(data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Shares the fetchNoticeList endpoint with requestMessagePage. Here the page is always 1, the
     * size is always 10, and All = "1" is added.
     */
    @Override
    public void requestNewMessages(int messageType, ResultCallback<MessageNewListBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("Objects", "0");
        params.put("PageIndex", 1);
        // messageType fills the same XiaoXiTypeId key that requestMessagePage takes from
        // xiaoXiTypeId.
        params.put("XiaoXiTypeId", messageType);
        params.put("All", "1");
        params.put("PageSize", 10);
        params.put("AppId", 45);
        String data = params.toRequestJson( params);
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .fetchNoticeList(EncryptUtil.encrypt(data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
