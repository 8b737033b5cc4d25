/*
 * Submits exam answers, reports single questions and fetches exam records through one
 * ExamRecordApi. Each request is wrapped in a ListCallback bound to the view. Every method shows
 * loading before sending and does nothing at all when view is null.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.ExamRecordApi;
import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYUploadExamAnswersBeanNew;

import org.json.JSONArray;

public class ExamAnswerPresenter extends BasePresenter {
    private ExamRecordApi model;

    public ExamAnswerPresenter(ActivityContract view) {
        this.view = view;
        model = new ExamRecordApi();
    }

    public void uploadAnswers(int subjectId, int paperId, long startTime, long endTime, JSONArray answers, int duration, int isSave,int zuoTiMoShi,int lastQuestionIndex) {
        // With a null view no request is sent, so the answers are not submitted.
        if (view != null) {
            view.showLoading();
            // All nine values, including the caller-built answers JSONArray, pass to
            // submitExamAnswers unchanged.
            model.submitExamAnswers(subjectId, paperId, startTime, endTime, answers, duration, isSave,zuoTiMoShi,lastQuestionIndex, new ListCallback<ZYUploadExamAnswersBeanNew>(view));
        }
    }

    /**
     * Reports one question of the paper through uploadSubjectError, sbjId being the question id.
     */
    public void uploadError(int paperId, String sbjId) {
        if (view != null) {
            view.showLoading();
            model.uploadSubjectError(paperId, sbjId, new ListCallback<EmptyBean>(view));
        }
    }

    public void syncRecord(int paperId, String recordId) {
        if (view != null) {
            view.showLoading();
            // The diamond lets the ListCallback type argument be inferred from getExamRecord's
            // parameter.
            model.getExamRecord(paperId, recordId, new ListCallback<>(view));
        }
    }
}
