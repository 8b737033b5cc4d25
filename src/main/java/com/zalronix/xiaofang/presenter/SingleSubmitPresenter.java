/*
 * Submits one answer through SubmitAnswerApi and passes the reply to the view only when it is
 * non-null with code 1. No loading is shown. Other codes, a null reply and a failure produce no
 * view call at all.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.SubmitAnswerApi;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.SubmitAnswerContainer;
import com.zalronix.xiaofang.httpbean.ZYSingleSubmit;

public class SingleSubmitPresenter implements SubmitAnswerContainer.Presenter {
    SubmitAnswerContainer.SubmitAnswerContract model;
    SubmitAnswerContainer.View view;

    public SingleSubmitPresenter(SubmitAnswerContainer.View view) {
        this.view=view;
        model=new SubmitAnswerApi();
    }

    @Override
    public void submitSingle(String answer, String questionType, String rid, String questionId, String smallSbjId) {
        // The five strings go to submitAnswer unchanged. rid, questionId and smallSbjId are not
        // checked here.
        model.submitAnswer(answer, questionType, rid, questionId, smallSbjId, new ResultCallback<ZYSingleSubmit>() {
            @Override
            public void onSuccess(ZYSingleSubmit zySingleSubmit) {
                if (zySingleSubmit != null) {
                    // Any other code is dropped silently, so the view cannot tell a rejected
                    // answer from one still pending.
                    if (1 == zySingleSubmit.getCode()) {
                        view.showResult(zySingleSubmit);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
