/*
 * Requests the live class list from a LiveClassApi for a LiveClassListView, showing loading before
 * the call and hiding it when either callback fires. A failure passes the callback's text to
 * showError.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.contract.LiveClassContract.LiveClassListView;
import com.zalronix.xiaofang.contract.LiveClassContract.LiveClassPresenterContract;
import com.zalronix.xiaofang.contract.LiveClassContract.LiveClassRequest;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYLiveClass;
import com.zalronix.xiaofang.api.LiveClassApi;

public class LiveClassPresenter implements LiveClassPresenterContract {

    LiveClassListView view;
    LiveClassRequest model;

    public LiveClassPresenter(LiveClassListView view) {
        this.view = view;
        model = new LiveClassApi();
    }

    @Override
    public void requestLiveClass() {
        view.showLoading();
        model.requestLiveClass(new ResultCallback<ZYLiveClass>() {
            @Override
            public void onSuccess(ZYLiveClass data) {
                view.hideLoading();
            }

            @Override
            public void onFailure(String s) {
                view.hideLoading();
                view.showError(s);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
