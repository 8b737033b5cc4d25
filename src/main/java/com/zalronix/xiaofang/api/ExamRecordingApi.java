/*
 * Fetches the user's recordings and courses for an exam from the course service. Each call packs
 * the session's group id and auth key with the exam id into RequestParams, converts it with
 * toRequestString, encrypts it with EncryptUtil and posts it via ApiService. The call subscribes
 * on the IO scheduler and observes on the main thread, so CallbackObserver calls the
 * ResultCallback on the UI thread. The two recording methods hit the same endpoint and differ only
 * by an extra PackageId field.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.RecordingContract;
import com.zalronix.xiaofang.httpbean.StudyKeChengBean;
import com.zalronix.xiaofang.httpbean.ZYRecordingBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamRecordingApi implements RecordingContract.ExamRecordingContract {

    /**
     * Sends only ExamID beyond the session fields, so the server sees no PackageId key.
     */
    @Override
    public void fetchRecording(String examId, final ResultCallback<ZYRecordingBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("ExamID", examId);
        params.put("AppId", 45);

        String requestBody = params.toRequestString(params);
        // A new client and service proxy are built from the base URL on each call.
        ApiClient.forBaseUrl("https://course-api.example/product/").create(ApiService.class)
                .fetchMyRecordings(EncryptUtil.encrypt(requestBody))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Same request as fetchRecording with one added PackageId field, so both share the
     * ZYRecordingBean response type.
     */
    @Override
    public void fetchRecordingByPackage(String examId, String packageId, final ResultCallback<ZYRecordingBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("ExamID", examId);
        params.put("PackageId", packageId);
        params.put("AppId", 45);

        String requestBody = params.toRequestString(params);
        ApiClient.forBaseUrl("https://course-api.example/product/").create(ApiService.class)
                .fetchMyRecordings(EncryptUtil.encrypt(requestBody))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));

    }

    /**
     * Posts to fetchMyCourses with a body of exactly four keys: the two session fields, ExamID and
     * AppId.
     */
    @Override
    public void fetchCourse(String examId, String lessonId, String packageId, final ResultCallback<StudyKeChengBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("ExamID", examId);
        params.put("AppId", 45);

        String requestBody = params.toRequestString(params);
        ApiClient.forBaseUrl("https://course-api.example/product/").create(ApiService.class)
                .fetchMyCourses(EncryptUtil.encrypt(requestBody))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
