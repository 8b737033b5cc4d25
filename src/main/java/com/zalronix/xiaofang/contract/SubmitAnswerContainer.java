/*
 * Declares submitting one answer: the request takes the answer, question type, rid, question id
 * and smallSbjId and reports ZYSingleSubmit, the presenter takes the same five Strings, and the
 * view shows the result.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYSingleSubmit;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Submitting one answer (Api side: SingleSubmitContract).
 */
public interface SubmitAnswerContainer {

    interface SubmitAnswerContract {
        void submitAnswer(String answer, String questionType, String rid, String questionId, String smallSbjId, ResultCallback<ZYSingleSubmit> callback);
    }

    interface Presenter {
        void submitSingle(String answer, String questionType, String rid, String questionId, String smallSbjId);
    }

    interface View extends ActivityContract {
        void showResult(ZYSingleSubmit singleSubmit);
    }
}
