/*
 * Loads subject lists and ZuJuan exams through SubjectListApi. Each request is wrapped in a
 * ListCallback bound to the view. Both calls show loading first and are skipped entirely when view
 * is null.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.SubjectListApi;
import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.httpbean.ZYSubjectLanMuBean;
import com.zalronix.xiaofang.httpbean.ZYZuJuanExamBean;

public class SubjectPresenter extends BasePresenter {
    private SubjectListApi model;

    public SubjectPresenter(ActivityContract view) {
        this.view = view;
        model = new SubjectListApi();
    }

    public void loadSubjectLanMu(String classOrExam){
        // With no view attached, no request is sent.
        if (view != null) {
            view.showLoading();
            // classOrExam is passed to getSubjectList unchanged.
            model.getSubjectList(classOrExam,new ListCallback<ZYSubjectLanMuBean>(view));
        }
    }

    public void loadZuJuanExam(int subjectId){
        if (view != null) {
            view.showLoading();
            // subjectId is sent as given, and no range check happens here.
            model.getZuJuanExam(subjectId,new ListCallback<ZYZuJuanExamBean>(view));
        }
    }
}
