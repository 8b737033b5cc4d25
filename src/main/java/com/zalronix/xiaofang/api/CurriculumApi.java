/*
 * Three course-service requests share one pattern. The session group id, auth key, call-specific
 * keys and a fixed AppId go into RequestParams, and the signed string is encrypted with
 * EncryptUtil.encrypt. That string is sent as the single argument of an ApiService method on the
 * course-service base URL. Each call runs on the io scheduler, and its CallbackObserver receives
 * the outcome on the Android main thread. The class has no fields; every value comes from the
 * arguments or UserSession at call time.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.CourseContract.CurriculumService;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYCurriculumBean;
import com.zalronix.xiaofang.httpbean.ZYSubjectLanMuBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CurriculumApi implements CurriculumService {
    /**
     * 获取课程信息
     */
    @Override
    public void fetchCurriculum(int type, final ResultCallback<ZYCurriculumBean> callback) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        // ExamID and PackageSite are fixed strings, so this request differs between users only
        // through the session keys.
        requestParams.put("ExamID", "1083");
        requestParams.put("PackageSite", "10");
        requestParams.put("AppId", 45);
        // Signing comes after every put, so the returned String covers all five keys; a put added
        // after this line would not reach the request.
        String signed = requestParams.sign(requestParams);
        ApiService apiManager = ApiClient.build("https://course-service.example/product/").create(ApiService.class);
        apiManager.fetchAllCourses(EncryptUtil.encrypt(signed))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Books the live class: sends the live class id and type id through submitAppointment.
     */
    @Override
    public void reserveLiveClass(String liveClassId, int typeId, final ResultCallback<EmptyBean> callback) {
        RequestParams params=new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("LiveClassId", liveClassId);
        // typeId is put as an int and liveClassId as a string, both exactly as given with no range
        // or null check.
        params.put("TypeId", typeId);
        params.put("AppId",45);
        String signed = params.sign(params);
        ApiService manager= ApiClient.build("https://course-service.example/product/").create(ApiService.class);
        manager.submitAppointment(EncryptUtil.encrypt(signed))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    @Override
    public void fetchSubjectLanMu(int classOrExam, final ResultCallback<ZYSubjectLanMuBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId",45);
        // classOrExam is put as an int unchanged, so zero or negative values are sent as they are.
        params.put("ClassOrExam",classOrExam);
        String signed = params.sign(params);
        ApiService apiManager = ApiClient.build("https://course-service.example/product/").create(ApiService.class);
        apiManager.fetchSubjectNameList(EncryptUtil.encrypt(signed))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

}
