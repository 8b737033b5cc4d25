/*
 * Sends exam requests for the signed-in user: uploading an answer sheet, reporting a question
 * error and fetching an exam record. Each method fills a RequestParams with the session's group id
 * and auth key, turns it into a string with toRequestString, encrypts it with EncryptUtil and
 * posts it through an ApiService built from ApiClient. The work runs on the IO scheduler, and
 * CallbackObserver passes the parsed bean to a ListCallback on the main thread. The only shared
 * state is the date formatter used for the answer-sheet times.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYUploadExamAnswersBeanNew;
import com.zalronix.xiaofang.httpbean.ZYUserExamRecordDataBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.net.RequestParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamRecordApi {

    /**
     * Turns epoch milliseconds into a 24-hour year-month-day hour:minute:second string.
     * Locale.CHINA fixes the formatting conventions, while the time zone is the device default.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * startTime and endTime are epoch milliseconds that become the StartTime and StopTime strings.
     * answers is put into the body as a JSONArray, and duration, isSaved, zuoTiMoShi and
     * lastQuestionIndex are sent as given, without checks.
     */
    public void submitExamAnswers(int subjectId, int paperId, long startTime, long endTime, JSONArray answers, int duration, int isSaved,
                                  int zuoTiMoShi, int lastQuestionIndex, final ListCallback<ZYUploadExamAnswersBeanNew> callback) {

        // 创建请求参数对象
        RequestParams params = new RequestParams();
        // 设置请求参数
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("PaperId", paperId);
        // new Date(long) reads the value as milliseconds since the epoch, so a caller who passes
        // seconds gets a time close to 1970.
        params.put("StartTime", dateFormat.format(new Date(startTime)));
        params.put("StopTime", dateFormat.format(new Date(endTime)));
        params.put("AppId", 45);
        params.put("KaoShiTime", duration);
        params.put("IsSave", isSaved);
        params.put("SubjectID", subjectId);
        params.put("ZuoTiMoShi", zuoTiMoShi);
        params.put("LastQuestionIndex", lastQuestionIndex);
        params.put("AnswerList", answers);
        params.put("AppId", 45);
        params.put("EDirID", "1083");
        params.put("EDirectoryID", "1");

        // 将参数对象转换为字符串
        String requestJson = params.toRequestString(params);

        // 创建服务接口并执行请求
        ApiClient.forBaseUrl("https://course-api.example/product/").create(ApiService.class)
                .uploadExamAnswers(EncryptUtil.encrypt(requestJson))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Reports the question sbjId within paperId. The reply is parsed as EmptyBean, so the callback
     * only learns whether the call succeeded.
     */
    public void uploadSubjectError(int paperId, String sbjId, final ListCallback<EmptyBean> callback) {

        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("PaperId", paperId);
        params.put("AppId", 45);
        params.put("SbjId", sbjId);

        String requestBody = params.toRequestString(params);

        ApiClient.forBaseUrl("https://course-api.example/product/").create(ApiService.class)
                .uploadSubjectError(EncryptUtil.encrypt(requestBody))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }


    // 获取考试记录
    public void getExamRecord(int paperId, String examRecordId, final ListCallback<ZYUserExamRecordDataBean> callback) {

        // Session values are read when the method runs, so the request carries whatever
        // UserSession holds at that moment.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("PaperId", paperId);
        params.put("AppId", 45);
        // examRecordId is sent as a string, without checks, next to PaperId.
        params.put("ExamRecordId", examRecordId);

        // 将参数对象转换为字符串
        String requestBody = params.toRequestString(params);

        // 创建服务接口并执行请求
        ApiClient.forBaseUrl("https://course-api.example/product/").create(ApiService.class)
                .fetchUserExamRecords(EncryptUtil.encrypt(requestBody))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
