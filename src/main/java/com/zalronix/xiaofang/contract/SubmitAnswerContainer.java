package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYSingleSubmit;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Submitting one answer (Api side: SingleSubmitContract).
 */
public interface SubmitAnswerContainer {

    interface SubmitAnswerContract {
        void submitAnswer(String answer, String questionType, String appId, String questionId, String subjectAppId, ResultCallback<ZYSingleSubmit> callback);
    }

    interface Presenter {
        void submitSingle(String questionId, String answer, String isRight, String paperId, String qType);
    }

    interface View extends ActivityContract {
        void showResult(ZYSingleSubmit singleSubmit);
    }
}
