/*
 * Requests the dry competition paper list and a paper submission through an ExamPaperApi, and
 * hands each reply to a ListCallback wrapping the view. The view field comes from BasePresenter
 * and is assigned in the constructor. A null view makes both methods send nothing.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYDryCompeBeanExanListBeanNew;
import com.zalronix.xiaofang.api.ExamPaperApi;

public class DryCompetitionPresenter extends BasePresenter {

    private ExamPaperApi model;

    public DryCompetitionPresenter(ActivityContract view) {
        this.view = view;
        model = new ExamPaperApi();
    }

    /**
     * 加载干货大赛列表页
     */
    public void loadDryCompetitionList(String subjectId, int paperType) {
        if (view != null) {
            view.showProgress();
            model.loadExamPapers(subjectId, paperType, new ListCallback<ZYDryCompeBeanExanListBeanNew>(view));
        }
    }

    public void submitDryCompetition(final int subjectId, String paperId) {
        if (view != null) {
            view.showProgress();
            // The submission goes through the model's loadPaperDetail, with the reply typed as
            // EmptyBean. subjectId and paperId are forwarded unchanged.
            model.loadPaperDetail(subjectId, paperId, new ListCallback<EmptyBean>(view));
        }
    }
}
