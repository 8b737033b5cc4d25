/*
 * Loads mock-exam ranking data: the user's own ranking, the ranking across all users for a
 * subject, and sharing data. Each method encodes the session credentials, AppId and fixed
 * directory keys, encrypts them with EncryptUtil, and calls one product-host endpoint through
 * ApiClientFactory rather than ApiClient. Results reach the ListCallback on the main thread. The
 * three methods share no state, so they can be called in any order.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.AllModeRankBean;
import com.zalronix.xiaofang.httpbean.ModeShareBean;
import com.zalronix.xiaofang.httpbean.MyModeRankBean;
import com.zalronix.xiaofang.net.ApiClientFactory;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//排名
public class ModeRankApi {

    /**
     * Sends EDirID and EDirectoryId as fixed strings along with the session fields, then calls
     * fetchMyMockRanking.
     */
    public void loadMyModeRank(String directoryId, final ListCallback<MyModeRankBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);
        params.put("EDirID", "1083");
        params.put("EDirectoryId", "1");
        String encode = params.encode(params);
        // ApiClientFactory.create takes the same form of base URL as ApiClient.create and is
        // followed by service(ApiService.class).
        ApiClientFactory.create("https://product-api.example/product/")
                .service(ApiService.class)
                .fetchMyMockRanking(EncryptUtil.encrypt(encode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * This is the only method in this class that adds SubjectID; subjectId is a String and is
     * forwarded unchanged.
     */
    public void loadAllModeRank(String subjectId, final ListCallback<AllModeRankBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);
        params.put("EDirID", "1083");
        params.put("EDirectoryId", "1");
        params.put("SubjectID", subjectId);
        String encode = params.encode(params);

        ApiClientFactory.create("https://product-api.example/product/")
                .service(ApiService.class)
                .fetchAllMockRanking(EncryptUtil.encrypt(encode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));

    }

    /**
     * Of the fixed keys it sends only EDirID, without EDirectoryId, then calls fetchMockShare.
     */
    public void loadModeShare(String directoryId, final ListCallback<ModeShareBean> resultCallback) {
        RequestParams params = new RequestParams();

        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);
        params.put("EDirID", "1083");
        String encode = params.encode(params);

        ApiClientFactory.create("https://product-api.example/product/")
                .service(ApiService.class)
                .fetchMockShare(EncryptUtil.encrypt(encode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }

}
