/*
 * Serves one MessageView and one MultipleStatusView through a MessageApi with four requests: the
 * full message list, a paged list, a per-type new-message check and a mark-as-read detail request.
 * The three list-style requests show loading and hide it in each callback path, while
 * markMessageRead runs without a loading indicator. Two response shapes are handled: ZYMessageList
 * with string result and error code fields, and MessageNewListBean with an int code where 1 means
 * success. In the int-code paths, code 100 calls showExpired and also clears the stored token
 * through UserSession.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.MessageContract.MessagePresenterContract;
import com.zalronix.xiaofang.contract.MessageContract.MessageRequest;
import com.zalronix.xiaofang.contract.MessageContract.MessageView;
import com.zalronix.xiaofang.customview.MultipleStatusView;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.MessageChaKanBean;
import com.zalronix.xiaofang.httpbean.MessageNewListBean;
import com.zalronix.xiaofang.httpbean.ZYMessageList;
import com.zalronix.xiaofang.api.MessageApi;

public class MessagePresenter implements MessagePresenterContract {

    MessageView view;
    /**
     * Set once, this status view is switched to content in the null-body path of all three loading
     * requests and in the failure path of the two list requests.
     */
    private final MultipleStatusView statusView;
    MessageRequest model;

    public MessagePresenter(MessageView view, MultipleStatusView statusView) {
        this.view = view;
        this.statusView = statusView;

        model = new MessageApi();
    }

    @Override
    public void requestMessageList() {
        view.showLoading();
        model.requestMessageList(new ResultCallback<ZYMessageList>() {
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
                    view.showError("暂无数据");
                    // showContent runs only on this null branch; the success and error-code
                    // branches leave the status view as it is.
                    statusView.showContent();
                }
            }

            @Override
            public void onFailure(String s) {
                statusView.showContent();
                view.hideLoading();
                view.showError(s);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

    @Override
    public void loadMessageNewList(int messageType, int pageindex, int pageSize) {
        view.showLoading();
        model.requestMessagePage(messageType, pageindex, pageSize, new ResultCallback<MessageNewListBean>() {
            @Override
            public void onSuccess(MessageNewListBean data) {
                view.hideLoading();
                if (data != null) {
                    // Codes are ints here: 1 goes to showData; 100 expires the session; 1004 also
                    // passes the bean to showData; any other code, for example 0, goes to
                    // showError with the message.
                    if (1 != data.getCode()) {
                        if (100 == data.getCode()) {
                            // After showExpired the stored token is overwritten with an empty
                            // string, while the stored user id is left as it is.
                            view.showExpired(data.getMessage());
                            //清除 保存的用户信息
                            UserSession.saveToken("");
                        } else if (1004 == data.getCode()) {
                            // The whole bean is passed here, whereas requestMessageList passes
                            // only getData().
                            view.showData(data);
                        } else {
                            view.showError(data.getMessage());
                        }

                    } else {
                        view.showData(data);
                    }

                } else {
                    view.showError("暂无数据");
                    statusView.showContent();
                }
            }

            @Override
            public void onFailure(String s) {
                statusView.showContent();
                view.hideLoading();
                view.showError(s);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

    @Override
    public void markMessageRead(String messageId) {
        // Only a bean with code 1 changes the view, through setMessageStatus(0); other codes and a
        // null bean leave the view untouched.
        model.requestMessageDetail(messageId, new ResultCallback<MessageChaKanBean>() {
            @Override
            public void onSuccess(MessageChaKanBean data) {
                if (data != null) {
                    if (1 == data.getCode()) {
                        view.setMessageStatus(0);
                    }
                }
            }

            @Override
            public void onFailure(String s) {

            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

    @Override
    public void loadMessageNewListByType(int messageType) {
        view.showLoading();
        model.requestNewMessages(messageType, new ResultCallback<MessageNewListBean>() {
            @Override
            public void onSuccess(MessageNewListBean data) {
                view.hideLoading();
                if (data != null) {
                    if (1 != data.getCode()) {
                        if (100 == data.getCode()) {
                            view.showExpired(data.getMessage());
                            //清除 保存的用户信息
                            UserSession.saveToken("");
                        } else if (1004 == data.getCode()) {
                            // On code 1004 and on success this request delivers no list; both only
                            // call setMessageStatus(1), the counterpart of the 0 set by
                            // markMessageRead.
                            view.setMessageStatus(1);
                        } else {
                            view.showError(data.getMessage());
                        }

                    } else {
                        view.setMessageStatus(1);
                    }

                } else {
                    view.showError("暂无数据");
                    statusView.showContent();
                }
            }

            @Override
            public void onFailure(String s) {
                view.hideLoading();
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
