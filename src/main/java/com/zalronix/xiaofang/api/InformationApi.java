/*
 * Loads a carousel for a given WeiZhi and the mock-exam history for a subject, and records an ad
 * click. Every request is built through ApiClientFactory rather than ApiClient and starts from the
 * session group id, auth key and a fixed AppId. Each runs on an io thread and delivers its reply
 * to the callback on the main thread. The two loads pass their content through EncryptUtil.encrypt
 * to the product base URL, while the click record sends its content unencrypted to the data base
 * URL with a method name and timestamp.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.CarouselContract.CarouselModelContract;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYInformationCarousel;
import com.zalronix.xiaofang.httpbean.ZYMoKaoHistory;
import com.zalronix.xiaofang.net.ApiClientFactory;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InformationApi implements CarouselModelContract {
    @Override
    public void loadCarousel(String weiZhi, ResultCallback<ZYInformationCarousel> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        requestParams.put("AppId", 45);

        // weiZhi comes from the caller, so this one method serves every WeiZhi value the caller
        // supplies.
        requestParams.put("WeiZhi", weiZhi);

        String content = requestParams.buildContent(requestParams);

        ApiClientFactory.create("https://api.product.example/product/").create(ApiService.class)
                .fetchCarousel(EncryptUtil.encrypt(content))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYInformationCarousel>(resultCallback));
    }

    @Override
    public void loadMoKaoHistory(int subjectId, ResultCallback<ZYMoKaoHistory> resultCallback) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        requestParams.put("AppId", 45);

        // EDirID and EDirectoryId carry the same fixed strings that FreeAuditionApi sends, so the
        // two requests stay aligned only if both are changed together.
        requestParams.put("EDirID", "1083");

        requestParams.put("EDirectoryId", "1");

        requestParams.put("SubjectID", subjectId);

        String content = requestParams.buildContent(requestParams);
        ApiClientFactory.create("https://api.product.example/product/").create(ApiService.class)
                .fetchMockExamHistory(EncryptUtil.encrypt(content))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYMoKaoHistory>(resultCallback));
    }

    @Override
    public void recordAdClick(String tableId, ResultCallback<EmptyBean> resultCallback) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        // tableId goes out under TableId, the key InformationDetailsApi uses for the message id.
        requestParams.put("TableId", tableId);

        requestParams.put("AppId", 45);

        String content = requestParams.buildContent(requestParams);
        // The method name is written Common.APP.AdClick, with APP in capitals, unlike the
        // Common.App prefix on the other data-URL requests here.
        ApiClientFactory.create("https://api.data.example/api/").create(ApiService.class)
                .reportAdClick("Common.APP.AdClick", "1", String.valueOf(System.currentTimeMillis()), content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<EmptyBean>(resultCallback));
    }
}
