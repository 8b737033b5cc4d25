/*
 * Loads favourite or wrong-question books by chapter through ErrorCollectApi. Loading is shown
 * first; the ListCallback hides it and passes the list or the error text to the view.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.ErrorCollectApi;
import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ErrorOrCollectBean;
import com.zalronix.xiaofang.net.ListCallback;

/**
 * Favourite or wrong-question books by chapter; the list reaches the view's onDataLoaded.
 */
public class ErrorCollectPresenter extends BasePresenter {
    private ErrorCollectApi model;

    public ErrorCollectPresenter(ActivityContract view) {
        this.view = view;
        model = new ErrorCollectApi();
    }

    public void loadData(int mode, int paperFlag, int subjectId) {
        // With a null view, loadData does nothing: no loading and no request.
        if (view != null) {
            view.showLoading();
            model.loadErrorCollection(mode, paperFlag, subjectId, new ListCallback<ErrorOrCollectBean>(view));
        }
    }
}
