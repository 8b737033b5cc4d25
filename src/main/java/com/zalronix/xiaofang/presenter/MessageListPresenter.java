/*
 * Syncs the message list for a MessageListView through a MessageListApi. requestMessageSync shows
 * loading, and both callback paths hide it before reporting. A response whose result is "false" is
 * split by error code: "100" goes to showExpired, "1004" still delivers the list through showData,
 * and other codes go to showError. Any other result also delivers getData() to showData.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.contract.MessageListContract.MessageListPresenterContract;
import com.zalronix.xiaofang.contract.MessageListContract.MessageListRequest;
import com.zalronix.xiaofang.contract.MessageListContract.MessageListView;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYMessageList;
import com.zalronix.xiaofang.api.MessageListApi;

public class MessageListPresenter implements MessageListPresenterContract {

    MessageListView view;
    MessageListRequest model;

    public MessageListPresenter(MessageListView view) {
        this.view = view;

        model = new MessageListApi();
    }

    @Override
    public void requestMessageSync() {
        view.showLoading();
        model.requestMessageSync(new ResultCallback<ZYMessageList>() {
            @Override
            public void onSuccess(ZYMessageList data) {
                view.hideLoading();
                if (data != null) {
                    if ("false".equals(data.getResult())) {
                        if ("100".equals(data.getErrCode())) {
                            view.showExpired(data.getErrMsg());
                        } else if ("1004".equals(data.getErrCode())) {
                            view.showData(data.getData());
                        } else {
                            view.showError(data.getErrMsg());
                        }

                    } else {
                        view.showData(data.getData());
                    }

                } else {
                    // This null check comes before any field access, so a null body never reaches
                    // getResult() or getData().
                    view.showError("暂无数据");
                }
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
