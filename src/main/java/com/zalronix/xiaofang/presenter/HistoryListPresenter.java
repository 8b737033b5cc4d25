/*
 * Loads the exam history of one subject through CollectionApi.loadHistoricalTest, with loading
 * shown until the reply. Success hands the result to onHistoryLoaded; a failure sets the empty
 * hint, hides loading and reports the message.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.CollectionApi;
import com.zalronix.xiaofang.contract.CollectionContract;
import com.zalronix.xiaofang.contract.HistoryContract;
import com.zalronix.xiaofang.httpbean.ZYHistoricalTest;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.widget.EmptyHintView;

/**
 * The exam history of a subject. A failure also shows the empty hint.
 */
public class HistoryListPresenter {
    private HistoryContract.HistoryView view;
    private final EmptyHintView emptyHintView;
    private CollectionContract.Model model;

    public HistoryListPresenter(HistoryContract.HistoryView view, EmptyHintView emptyHintView) {
        this.view = view;
        this.emptyHintView = emptyHintView;
        model = new CollectionApi();
    }

    public void loadHistory(String directoryId, int subjectId, String paperType) {
        view.showLoading();
        model.loadHistoricalTest(directoryId, subjectId, paperType, new ResultCallback<ZYHistoricalTest>() {
            @Override
            public void onSuccess(ZYHistoricalTest result) {
                view.hideLoading();
                // The result is passed on even when null; only a failed request sets the empty
                // hint.
                view.onHistoryLoaded(result);
            }

            @Override
            public void onFailure(String msg) {
                // emptyHintView is set at construction and never replaced, so the hint goes to the
                // same view on every load.
                emptyHintView.showEmptyHint("暂无数据");
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
