/*
 * Implements the PlaybackContract requests for course playback details from the courses product
 * service. requestPlayback targets one package and calls fetchRecordedCourseDetail, while
 * requestPlaybackList calls fetchLiveCourseDetail. Both read the session fields at call time and
 * encrypt the toRequestJson body. Both parse the reply as ZYPlayLuBoBean for the caller's
 * ResultCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.PlaybackContract;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYPlayLuBoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PlaybackApi implements PlaybackContract.PlaybackRequest {
    @Override
    public void requestPlayback(String packageId, String subjectId, String classType, String examId, ResultCallback<ZYPlayLuBoBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // The caller's strings pass through unchecked, so an empty subjectId is sent as an empty
        // SubjectID.
        params.put("SubjectID", subjectId);
        params.put("ClassType",classType);
        params.put("ExamID", examId);
        params.put("AppId", 45);
        params.put("PackageID", packageId);

        String data = params.toRequestJson( params);
        // The observer gets an explicit ZYPlayLuBoBean type argument, the same type the diamond
        // infers in requestPlaybackList.
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .fetchRecordedCourseDetail(EncryptUtil.encrypt(data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYPlayLuBoBean>(callback));

    }

    /**
     * Sends the same fields as requestPlayback except PackageID, to fetchLiveCourseDetail. The
     * vipType argument is not sent.
     */
    @Override
    public void requestPlaybackList(String subjectId, String classType, String examId, String vipType, ResultCallback<ZYPlayLuBoBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());

        // Subject, class type and exam id use the same keys as in requestPlayback, so the two
        // bodies differ only by PackageID.
        params.put("SubjectID", subjectId);//科目
        params.put("ClassType", classType);//课程类型
        params.put("ExamID", examId);
        params.put("AppId", 45);

        String data = params.toRequestJson( params);
        ApiClient.getInstance("https://api.courses.example/product/")
                .create(ApiService.class)
                .fetchLiveCourseDetail(EncryptUtil.encrypt(data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
