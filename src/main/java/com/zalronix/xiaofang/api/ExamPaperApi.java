/*
 * Builds two signed and encrypted requests to the course-service base URL, one for a subject's
 * paper list and one for a single paper. Each result is delivered to a ListCallback through
 * CallbackObserver. Both methods put the session's group id and auth key, the caller's ids, the
 * fixed EDirID and EDirectoryId values and AppId 45 before signing. Neither keeps state in the
 * class. Results arrive on the Android main thread after the call runs on the io scheduler.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYDryCompeBeanExanListBeanNew;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExamPaperApi {

    /**
     * subjectId is sent under SubjectID. EDirID and EDirectoryId are the fixed strings "1083" and
     * "1", and paperType is sent unchanged.
     */
    public void loadExamPapers(String subjectId, int paperType, final ListCallback<ZYDryCompeBeanExanListBeanNew> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("SubjectID", subjectId);
        params.put("PaperType", paperType);
        params.put("EDirID", "1083");
        params.put("EDirectoryId", "1");
        params.put("AppId", 45);
        // Signing follows the last put, so all seven keys are in the encrypted payload sent to
        // fetchMockCompetitionList.
        String signed = params.sign(params);
        ApiService apiManager = ApiClient.build("https://course-service.example/product/").create(ApiService.class);
        apiManager.fetchMockCompetitionList(EncryptUtil.encrypt(signed))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * subjectId is sent under the SubjectID key, and paperId under the PaperId key.
     */
    public void loadPaperDetail(int subjectId, String paperId, final ListCallback<EmptyBean> callback){
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // Unlike loadExamPapers, subjectId arrives here as an int and a paperId string replaces
        // PaperType. The request goes to signUpMockExam with an EmptyBean result type.
        params.put("SubjectID", subjectId);
        params.put("PaperId", paperId);
        params.put("EDirID", "1083");
        params.put("EDirectoryId", "1");
        params.put("AppId", 45);
        String signed = params.sign(params);
        ApiService apiManager = ApiClient.build("https://course-service.example/product/").create(ApiService.class);
        apiManager.signUpMockExam(EncryptUtil.encrypt(signed))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));


    }
}
