/*
 * Loads the favourites listing under one directory for the logged-in user. directoryId goes under
 * DirectoryId, while CollectionApi uses the key Directory. The encoded parameters go unencrypted
 * to ApiService.fetchCollection as "Common.App.GetCollection", and the ZYCollection reply reaches
 * resultCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.CollectionDirectoryContract;
import com.zalronix.xiaofang.httpbean.ZYCollection;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CollectionDirectoryApi implements CollectionDirectoryContract.Model {
    @Override
    public void loadCollectionDirectory(String directoryId, ResultCallback<ZYCollection> resultCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("DirectoryId", directoryId);
        params.put("AppId", 45);
        String encode = params.encode(params);
        // subscribeOn sets the io scheduler for the request even though it is placed after
        // observeOn.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchCollection("Common.App.GetCollection", "1", String.valueOf(System.currentTimeMillis()), encode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
