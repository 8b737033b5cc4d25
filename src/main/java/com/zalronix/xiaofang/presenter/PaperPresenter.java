/*
 * Loads the questions of a paper in three ways through PaperQuestionApi: the whole paper, with two
 * type id strings added, or with a second paper id first. Each shows loading and sends the result
 * through a ListCallback to onDataLoaded, which also hides loading and shows any error.
 */
package com.zalronix.xiaofang.presenter;

import android.content.Context;

import com.zalronix.xiaofang.api.PaperQuestionApi;
import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYPaperQuestionListBeanNew;
import com.zalronix.xiaofang.net.ListCallback;

/**
 * The questions of a paper: whole, favourites or wrong ones, or by directory. The list reaches
 * the view's onDataLoaded.
 */
public class PaperPresenter extends BasePresenter {
    private PaperQuestionApi model;
    private Context context;

    public PaperPresenter(Context context, ActivityContract view) {
        this.context = context;
        this.view = view;
        model = new PaperQuestionApi();
    }

    public void loadPaper(int subjectId, int paperId, int zuoTiMoShi, int isRedo, int rid, int onlyError) {
        // With a null view, none of the three loads does anything.
        if (view != null) {
            view.showLoading();
            // The six ints are forwarded to loadPaperQuestions unchanged and in the same order.
            model.loadPaperQuestions(subjectId, paperId, zuoTiMoShi, isRedo, rid, onlyError, new ListCallback<ZYPaperQuestionListBeanNew>(view));
        }
    }

    public void requestQuestions(int subjectId, int paperId, int zuoTiMoShi, int isRedo, int rid, int onlyError, String shouCangTypeId, String cuoTiTypeId) {
        if (view != null) {
            view.showLoading();
            // Takes loadPaper's six ints plus shouCangTypeId and cuoTiTypeId and calls
            // loadFavoriteOrErrorQuestions with them in that order.
            model.loadFavoriteOrErrorQuestions(subjectId, paperId, zuoTiMoShi, isRedo, rid, onlyError, shouCangTypeId, cuoTiTypeId, new ListCallback<ZYPaperQuestionListBeanNew>(view));
        }
    }

    public void requestDirQuestions(int subjectId, int lishiPaperId, int paperId, int zuoTiMoShi, int isRedo, int rid, int onlyError) {
        if (view != null) {
            view.showLoading();
            // lishiPaperId goes in before paperId; both are ints, so swapping them would still
            // compile but send the wrong ids.
            model.loadExamPaperQuestions(subjectId, lishiPaperId, paperId, zuoTiMoShi, isRedo, rid, onlyError, new ListCallback<ZYPaperQuestionListBeanNew>(view));
        }
    }
}
