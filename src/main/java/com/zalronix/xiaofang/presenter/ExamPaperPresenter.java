package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.MockExamListApi;
import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYZhenTiExamListBeanNew;
import com.zalronix.xiaofang.net.ListCallback;

/**
 * Past exam papers by year, subject and type; the list reaches onDataLoaded. The year-topic
 * screen and the subject page call it under two names.
 */
public class ExamPaperPresenter extends BasePresenter {
    private MockExamListApi model;

    public ExamPaperPresenter(ActivityContract view) {
        this.view = view;
        model = new MockExamListApi();
    }

    public void loadExamPapers(int year, int subjectId, int type) {
        if (view != null) {
            view.showLoading();
            model.loadMockExamList(year, subjectId, type, new ListCallback<ZYZhenTiExamListBeanNew>(view));
        }
    }

    public void requestExamList(int year, int subjectId, int type) {
        loadExamPapers(year, subjectId, type);
    }
}
