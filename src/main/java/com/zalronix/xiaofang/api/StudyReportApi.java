/*
 * Fetches two kinds of study-report data for the signed-in user: a study-time summary and a report
 * URL. getStudyTime sends a plain session body to a method-routed data API with a method name, a
 * version and a millisecond timestamp. getStudyReportUrl encrypts its body with EncryptUtil and
 * posts it to the course service. Both run the request on the IO scheduler and deliver through
 * CallbackObserver to the caller's ResultCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.StudyContract;
import com.zalronix.xiaofang.httpbean.StudyReportUrlBean;
import com.zalronix.xiaofang.httpbean.ZYStudyTime;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StudyReportApi implements StudyContract.StudyReportContract {
    /**
     * The body holds only the session fields and AppId, and the timestamp argument is taken fresh
     * for each call.
     */
    @Override
    public void getStudyTime(final ResultCallback<ZYStudyTime> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchStudyTime("Common.App.GetStudyTime", "1", String.valueOf(System.currentTimeMillis()), params.toRequestString(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    @Override
    public void getStudyReportUrl(final ResultCallback<StudyReportUrlBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);
        // ExamId, ControllerName and ActionName are constants, so from one call to the next the
        // body changes only in its session fields.
        params.put("ExamId", "1083");
        params.put("ControllerName", "xiaofangle");
        params.put("ActionName", "xuexibaogao");

        // 将参数对象转换为字符串
        String requestParamsStr = params.toRequestString(params);
        // 创建服务接口并执行请求
        ApiClient.forBaseUrl("https://course-api.example/product/").create(ApiService.class)
                .fetchLearningReportUrl(EncryptUtil.encrypt(requestParamsStr))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
