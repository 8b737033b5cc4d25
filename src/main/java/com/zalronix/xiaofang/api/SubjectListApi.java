/*
 * Requests subject lists from the course service. getSubjectList fills RequestParams with session
 * values, AppId and the caller's ClassOrExam, converts it with toRequestString, encrypts it with
 * EncryptUtil and posts it through ApiService. The request runs on the IO scheduler, and
 * CallbackObserver delivers the ZYSubjectLanMuBean result to a ListCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.ZYSubjectLanMuBean;
import com.zalronix.xiaofang.httpbean.ZYZuJuanExamBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SubjectListApi {

    /**
     * The group id and auth key are read from UserSession when the method runs, so the request
     * reflects the login current at that time.
     */
    public void getSubjectList(String classOrExam, final ListCallback<ZYSubjectLanMuBean> callback) {
        // 创建请求参数对象
        RequestParams params = new RequestParams();

        // 添加请求参数
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);
        // The classOrExam string is passed through unchanged.
        params.put("ClassOrExam", classOrExam);

        // 将参数对象转换为字符串
        String requestParams = params.toRequestString(params);

        // 创建服务接口并执行请求
        ApiClient.forBaseUrl("https://course-api.example/product/").create(ApiService.class)
                .fetchSubjectNameList(EncryptUtil.encrypt(requestParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    public void getZuJuanExam(int subjectId, final ListCallback<ZYZuJuanExamBean> callback) {
        // Collects the session values with subjectId and the fixed EDirID and DirectoryID strings.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("SubjectID", subjectId);
        params.put("EDirID", "1083");
        params.put("DirectoryID", "1");
        params.put("AppId", 45);
        params.toRequestString(params);
    }
}
