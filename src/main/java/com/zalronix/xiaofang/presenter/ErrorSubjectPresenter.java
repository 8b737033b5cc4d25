/*
 * Presents the error subject list. The single load method forwards its three ids to an
 * ErrorSubjectApi and maps the reply onto onTokenExpired, showErrorSubject and showError. Unlike
 * the progress-based presenters, this view is driven through showLoading and hideLoading.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.ErrorSubjectContract.ErrorSubjectPresenterContract;
import com.zalronix.xiaofang.httpbean.ZYErrorSubject;
import com.zalronix.xiaofang.api.ErrorSubjectApi;
import com.zalronix.xiaofang.widget.EmptyHintView;

/**
 * Loads error subjects for a directory, subject and paper type. Every empty state is shown both in
 * emptyHintView and through the view.
 */
public class ErrorSubjectPresenter implements ErrorSubjectPresenterContract {

    com.zalronix.xiaofang.contract.ErrorSubjectContract.ErrorSubjectViewContract view;
    private final EmptyHintView emptyHintView;
    com.zalronix.xiaofang.contract.ErrorSubjectContract.ErrorSubjectModelContract model;


    public ErrorSubjectPresenter(com.zalronix.xiaofang.contract.ErrorSubjectContract.ErrorSubjectViewContract view, EmptyHintView emptyHintView) {
        this.view = view;
        this.emptyHintView = emptyHintView;
        model = new ErrorSubjectApi();

    }

    @Override
    public void loadErrorSubject(String directoryId, int subjectId, int paperType) {
        // The view must be non-null. Each callback path calls hideLoading, so the loading state
        // set here ends whenever the model reports back.
        view.showLoading();
        model.loadErrorSubject(directoryId, subjectId, paperType, new ResultCallback<ZYErrorSubject>() {
            @Override
        public void onSuccess(ZYErrorSubject result) {
            view.hideLoading();
            if (result != null) {
                if ("false".equals(result.getResult())) {
                    // The hint is set for every "false" result before the code is examined, so it
                    // stays even when code "1004" then shows the bean.
                    emptyHintView.showEmptyHint("暂无数据");
                    //token失效
                    if ("100".equals(result.getErrCode())) {
                        view
                                .onTokenExpired(result.getErrMsg());
                    } else if ("1004".equals(result
                                .getErrCode())) {
                        view
                                .showErrorSubject(result);
                    } else {
                        view
                                .showError(result.getErrMsg());
                    }
                } else {
                    // A result other than the lowercase "false", null included, is treated as
                    // success.
                    view
                            .showErrorSubject(result);
                }
            } else {
                emptyHintView.showEmptyHint("暂无数据");
                view
                        .showError("暂无数据");
            }
        }

        @Override
        public void onFailure(String paramErrorMsg) {
            // The hint is set before hideLoading and before the error message is shown.
            emptyHintView.showEmptyHint("暂无数据");
            view.hideLoading();
            view.showError(paramErrorMsg);
        }

        @Override
        public Object getTarget() {
            return view;
        }
    });
    }

}
