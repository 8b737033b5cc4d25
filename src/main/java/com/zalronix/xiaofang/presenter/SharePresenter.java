/*
 * Two requests for one directory id, the user's rank and the share figures, go through
 * ModeRankApi. Each first shows the view's loading state, then passes a ListCallback built on the
 * view, which receives the reply. With a null view neither call shows anything or sends a request.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.ModeRankApi;
import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ModeShareBean;
import com.zalronix.xiaofang.httpbean.MyModeRankBean;
import com.zalronix.xiaofang.net.ListCallback;

/**
 * The user's mock-exam ranking and the figures of the share card; both reach onDataLoaded.
 */
public class SharePresenter extends BasePresenter {
    private ModeRankApi model;

    public SharePresenter(ActivityContract view) {
        this.view = view;
        model = new ModeRankApi();
    }

    public void loadData(String directoryId) {
        if (view != null) {
            view.showLoading();
            model.loadMyModeRank(directoryId, new ListCallback<MyModeRankBean>(view));
        }
    }

    public void getShareData(String directoryId) {
        if (view != null) {
            view.showLoading();
            model.loadModeShare(directoryId, new ListCallback<ModeShareBean>(view));
        }
    }
}
