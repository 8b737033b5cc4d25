package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.PlaySubjectApi;
import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.PlaySubjectBean;
import com.zalronix.xiaofang.net.ListCallback;

/**
 * The papers related to a lesson; they reach onDataLoaded. The player and the related-data page
 * call it under two names.
 */
public class LessonPlayPresenter extends BasePresenter {
    private PlaySubjectApi model;

    public LessonPlayPresenter(ActivityContract view) {
        this.view = view;
        model = new PlaySubjectApi();
    }

    public void loadSubjects(String lessonId, int subjectId) {
        if (view != null) {
            view.showLoading();
            model.loadPlaySubject(lessonId, subjectId, new ListCallback<PlaySubjectBean>(view));
        }
    }

    public void getRelatedData(String lessonId, int subjectId) {
        loadSubjects(lessonId, subjectId);
    }
}
