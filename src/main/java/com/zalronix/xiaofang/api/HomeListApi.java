/*
 * Loads home lists, study items, a back-time value and study info for the current user from the
 * product base URL. Each method fills a new RequestParams with the session group id, auth key and
 * a fixed AppId, then adds its own keys. It passes the content through EncryptUtil.encrypt and
 * subscribes so that the call runs on an io thread and the callback fires on the main thread.
 * loadHomeList and loadHomeListByChapter both call fetchChapterPaper and return ZYShouYeListBean,
 * and only the second adds subject and chapter values.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.HomeListContract.HomeListModelContract;
import com.zalronix.xiaofang.httpbean.BackTimeBean;
import com.zalronix.xiaofang.httpbean.StudyInfoBean;
import com.zalronix.xiaofang.httpbean.StudyItemBean;
import com.zalronix.xiaofang.httpbean.ZYShouYeListBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeListApi implements HomeListModelContract {

    @Override
    public void loadHomeList(ResultCallback<ZYShouYeListBean> resultCallback) {

        // This method builds its content with buildDataContent, whereas every other method here
        // uses buildContent(params), so the same fetchChapterPaper endpoint receives content from
        // two different builders.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());

        params.put("AppId", 45);

        ApiClient.create("https://api.product.example/product/").create(ApiService.class)
                .fetchChapterPaper(EncryptUtil.encrypt(params.buildDataContent()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }

    @Override
    public void loadStudyItems(ResultCallback<StudyItemBean> resultCallback, int subjectId) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());

        params.put("AppId", 45);
        // Type, ExamID and DirecoryId are fixed strings, and only SubjectId comes from the caller.
        params.put("Type", "1");
        params.put("ExamID", "1083");
        params.put("DirecoryId", "1");

        params.put("SubjectId", subjectId);

        String content = params.buildContent(params);
        ApiClient.create("https://api.product.example/product/").create(ApiService.class)
                .fetchChapterExercises(EncryptUtil.encrypt(content))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<StudyItemBean>(resultCallback));
    }


    @Override
    public void loadBackTime(ResultCallback<BackTimeBean> resultCallback) {

        RequestParams params = new RequestParams();

        params.put("UserGroupId", UserSession.getUserGroupId());

        params.put("UserAuthKey", UserSession.getUserAuthKey());

        params.put("AppId", 45);

        // This method spells the exam key ExamId, while loadStudyItems uses ExamID, so the key
        // strings differ in case between requests.
        params.put("ExamId", "1083");

        String content = params.buildContent(params);
        ApiClient.create("https://api.product.example/product/").create(ApiService.class)
                .fetchBackTime(EncryptUtil.encrypt(content))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<BackTimeBean>(resultCallback));
    }

    @Override
    public void loadHomeListByChapter(int subjectId, int zhangJieOne, int zhangJieTwo, ResultCallback<ZYShouYeListBean> resultCallback) {

        RequestParams params = new RequestParams();

        params.put("UserGroupId", UserSession.getUserGroupId());

        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);

        params.put("Type", "1");

        params.put("ExamId", "1083");

        // subjectId is sent under the key SubjectID, while DirectoryId gets a fixed value.
        params.put("DirectoryId", "1");

        params.put("SubjectID", subjectId);

        // Both chapter values are sent as given, with no range check here, so zero or negative
        // numbers reach the server unchanged.
        params.put("ZhangJieOne", zhangJieOne);
        params.put("ZhangJieTwo", zhangJieTwo);


        String content = params.buildContent(params);
        ApiClient.create("https://api.product.example/product/").create(ApiService.class)
                .fetchChapterPaper(EncryptUtil.encrypt(content))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYShouYeListBean>(resultCallback));

    }

    @Override
    public void loadStudyInfoByUser(ResultCallback<StudyInfoBean> resultCallback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        requestParams.put("AppId", 45);

        String content = requestParams.buildContent(requestParams);
        // This sends encrypted content to fetchStudyInfoPost on the product base URL.
        // UserInfoApi.loadStudyInfo gets the same StudyInfoBean type from a separate endpoint on
        // the data base URL.
        ApiClient.create("https://api.product.example/product/").create(ApiService.class)
                .fetchStudyInfoPost(EncryptUtil.encrypt(content))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<StudyInfoBean>(resultCallback));
    }
}
