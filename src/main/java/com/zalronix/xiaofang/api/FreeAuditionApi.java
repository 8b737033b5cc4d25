/*
 * Loads free-audition lessons for a subject and reports a trial lesson by its id. Both methods
 * build a RequestParams, pass its content through EncryptUtil.encrypt and post it to the product
 * base URL. Results are delivered to the callback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.FreeAuditionContract.FreeAuditionModelContract;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYFreeAuditionsBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FreeAuditionApi implements FreeAuditionModelContract {
    @Override
    public void loadFreeAuditions(String directoryId, int subjectId, ResultCallback<ZYFreeAuditionsBean> resultCallback) {

        RequestParams requestParams = new RequestParams();

        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        requestParams.put("ExamID", "1083");

        // ExamID, EDirID and EDirectoryId are fixed strings, and SubjectID is the value that comes
        // from the caller.
        requestParams.put("SubjectID", subjectId);

        requestParams.put("AppId", 45);

        requestParams.put("EDirID", "1083");

        requestParams.put("EDirectoryId", "1");

        String content = requestParams.buildContent(requestParams);

        ApiClient.create("https://api.product.example/product/").create(ApiService.class)
                .requestTrialLesson(EncryptUtil.encrypt(content))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYFreeAuditionsBean>(resultCallback));
    }

    @Override
    public void addTrialCount(int videoLessonId, ResultCallback<EmptyBean> resultCallback) {
        // No session group id or auth key is added here, so the request carries only the lesson id
        // and the fixed AppId and is the same for every user.
        RequestParams requestParams = new RequestParams();
        requestParams.put("LessonID", videoLessonId);

        requestParams.put("AppId", 45);

        String content = requestParams.buildContent(requestParams);

        ApiClient.create("https://api.product.example/product/").create(ApiService.class)
                .addTrialCount(EncryptUtil.encrypt(content))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<EmptyBean>(resultCallback));
    }
}
