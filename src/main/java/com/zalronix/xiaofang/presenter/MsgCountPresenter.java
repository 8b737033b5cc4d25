/*
 * Asks MessageCountApi for unread counts per type and hands the reply or the error to the view
 * through a ListCallback.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.MessageCountApi;
import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.MsgCountBean;
import com.zalronix.xiaofang.net.ListCallback;

/**
 * Unread message counts per type; they reach onDataLoaded.
 */
public class MsgCountPresenter extends BasePresenter {
    private MessageCountApi model;

    public MsgCountPresenter(ActivityContract view) {
        this.view = view;
        model = new MessageCountApi();
    }

    public void getMsgCount() {
        // No loading is shown for this request; with a null view it is not sent at all.
        if (view != null) {
            model.loadMessageCount(new ListCallback<MsgCountBean>(view));
        }
    }
}
