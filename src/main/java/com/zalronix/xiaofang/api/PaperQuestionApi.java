/*
 * Requests question-list data through three signed, encrypted requests to the course-service base
 * URL. Each answers a ListCallback of ZYPaperQuestionListBeanNew via CallbackObserver on the
 * Android main thread. loadPaperQuestions and loadExamPaperQuestions put the same keys and call
 * fetchExamPaperQuestions. loadFavoriteOrErrorQuestions maps its arguments to a different key set
 * and calls fetchExamPaperQuestionsEs. In all three, OnlyError and Rid are put only when positive,
 * so zero or negative values leave those keys out of the payload.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.ZYPaperQuestionListBeanNew;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PaperQuestionApi {

    /**
     * subjectId is sent under SubjectID, while the ExamId and EDirId keys always carry the fixed
     * "1083".
     */
    public void loadPaperQuestions(int subjectId, int paperId, int zuoTiMoShi, int isRedo, int rid, int onlyError, final ListCallback<ZYPaperQuestionListBeanNew> callback) {


        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());

        params.put("UserAuthKey", UserSession.getUserAuthKey());

        params.put("PaperId", paperId);
        params.put("ZuoTiMoShi", zuoTiMoShi);
        params.put("IsReDo", isRedo);
        params.put("ExamId", "1083");
        params.put("EDirId", "1083");
        params.put("SubjectID", subjectId);
        if (onlyError > 0)//仅看错题
            params.put("OnlyError", onlyError);
        // For example, rid 0 omits Rid, rid 12 sends Rid 12, and a negative rid is treated like 0.
        if (rid > 0)
            params.put("Rid", rid);
        params.put("AppId", 45);
        // Signing follows the optional puts, so OnlyError and Rid are in the signed text only when
        // they were added above.
        String signed = params.sign(params);


        ApiService apiManager = ApiClient.build("https://course-service.example/product/").create(ApiService.class);
        apiManager.fetchExamPaperQuestions(EncryptUtil.encrypt(signed))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));

    }

    public void loadFavoriteOrErrorQuestions(int subjectId, int paperId, int zuoTiMoShi, int isRedo, int rid, int onlyError, String ShouCangTypeId, String CuoTiTypeId,
                                             final ListCallback<ZYPaperQuestionListBeanNew> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // paperId 1 is sent as PaperID 0 and any other value unchanged, so 57 stays 57. The key is
        // spelled PaperID here, not PaperId as in the other two methods.
        if (1 == paperId) {
            params.put("PaperID", 0);
        } else {
            params.put("PaperID", paperId);
        }
        params.put("IsReDo", isRedo);
        params.put("SubjectID", subjectId);
        params.put("ExamId", "1083");
        // The two type ids are put as passed. Unlike the other methods, no EDirId or ZuoTiMoShi
        // key is sent.
        params.put("ShouCangTypeId",ShouCangTypeId);
        params.put("CuoTiTypeId",CuoTiTypeId);
        // zuoTiMoShi is not sent itself; it only picks Type. A value of 2 gives Type 1, and any
        // other value, such as 1 or 0, gives Type 2.
        if (2 == zuoTiMoShi) {
            params.put("Type",1);
        }else{
            params.put("Type",2);
        }

        if (onlyError > 0)//仅看错题
            params.put("OnlyError", onlyError);
        if (rid > 0)
            params.put("Rid", rid);
        params.put("AppId",45);
        String signed = params.sign(params);
        ApiService apiManager = ApiClient.build("https://course-service.example/product/").create(ApiService.class);
        // This endpoint differs from the fetchExamPaperQuestions used by the two sibling methods,
        // though both take the same encrypted-string argument.
        apiManager.fetchExamPaperQuestionsEs(EncryptUtil.encrypt(signed))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));

    }


    /**
     * Builds the same fixed and optional keys as loadPaperQuestions and calls the same
     * fetchExamPaperQuestions endpoint.
     */
    public void loadExamPaperQuestions(int subjectId, int LishiPaperId, int paperId, int zuoTiMoShi, int isRedo, int rid, int onlyError,  final ListCallback<ZYPaperQuestionListBeanNew> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("PaperId", paperId);
        params.put("ZuoTiMoShi", zuoTiMoShi);
        params.put("IsReDo", isRedo);
        params.put("ExamId", "1083");
        params.put("SubjectID", subjectId);
        params.put("EDirId", "1083");

        if (onlyError > 0)//仅看错题
            params.put("OnlyError", onlyError);
        if (rid > 0)
            params.put("Rid", rid);
        params.put("AppId", 45);
        String signed = params.sign(params);
        ApiService apiManager = ApiClient.build("https://course-service.example/product/").create(ApiService.class);
        apiManager.fetchExamPaperQuestions(EncryptUtil.encrypt(signed))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
