/*
 * Adds and removes question favourites for the signed-in user. Both methods put the session's
 * group id and auth key into RequestParams along with fixed directory ids, convert it with
 * toRequestString, encrypt the string with EncryptUtil and send it through ApiService on the IO
 * scheduler. CallbackObserver then reports the parsed bean to a ListCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.ZYDeleteShiTiShouCangBean;
import com.zalronix.xiaofang.httpbean.ZYShiTiShouCangBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FavoriteApi {

    /**
     * paperId, relationId and fenLei go into the body as numbers. The key here is spelled EdirId,
     * while removeFavorite spells it EDirID, so keep each spelling exactly as written when
     * editing.
     */
    public void addFavorite(int paperId, int relationId, int fenLei, int subjectId, final ListCallback<ZYShiTiShouCangBean> callback) {

        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // subjectId is not sent.
        params.put("FenLei", fenLei);
        params.put("RelationId", relationId);
        params.put("EdirId", "1083");
        params.put("AppId", 45);
        params.put("PaperId", paperId);

        String requestJson = params.toRequestString(params);
        ApiClient.forBaseUrl("https://course-api.example/product/").create(ApiService.class)
                .addCollectedQuestion(EncryptUtil.encrypt(requestJson))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Removal is keyed by shouCangId alone; the body carries no paper or relation id.
     */
    public void removeFavorite(int shouCangId, final ListCallback<ZYDeleteShiTiShouCangBean> callback) {

        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("ShouCangId", shouCangId);
        params.put("AppId", 45);
        params.put("EDirID", "1083");
        // The key is EDirectoryId here but EDirectoryID in submitExamAnswers; the keys are passed
        // as literal strings, so the spelling matters.
        params.put("EDirectoryId", "1");

        // 将参数对象转换为字符串
        String requestJson = params.toRequestString(params);

        ApiClient.forBaseUrl("https://course-api.example/product/").create(ApiService.class)
                .deleteCollectedQuestion(EncryptUtil.encrypt(requestJson))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }


}
