/*
 * Submits the feedback text fixed at construction through FeedbackApi, with progress shown until
 * the reply. A non-null bean goes to onFeedBackResult; a null bean or a failure becomes showError.
 * Each submit call sends the same content again.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.FeedbackApi;
import com.zalronix.xiaofang.contract.FeedBackContract;
import com.zalronix.xiaofang.contract.FeedbackContract;
import com.zalronix.xiaofang.httpbean.ZYAddFeedBack;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Sends the feedback text given at construction.
 */
public class FeedBackPresenter {
    private FeedBackContract.FeedBackCallback view;
    private FeedbackContract.Model model;
    private String content;

    public FeedBackPresenter(FeedBackContract.FeedBackCallback view, String content) {
        this.view = view;
        this.content = content;
        model = new FeedbackApi();
    }

    public void submit() {
        view.showProgress();
        model.submitFeedback(content, new ResultCallback<ZYAddFeedBack>() {
            @Override
            public void onSuccess(ZYAddFeedBack zyAddFeedBack) {
                // Progress is hidden before either branch, so a null bean still clears the
                // indicator.
                view.hideProgress();
                if (zyAddFeedBack != null) {
                    view.onFeedBackResult(zyAddFeedBack);
                } else {
                    // An empty reply is reported with a fixed message rather than passed on as
                    // null.
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String msg) {
                view.hideProgress();
                view.showError(msg);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
