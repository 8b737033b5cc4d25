/*
 * Loads one order's details for an OrderDetailView through an OrderDetailApi. loadOrderDetails
 * shows loading and passes orderId and state through, and both callback paths hide loading before
 * reporting. The int code decides the outcome: 1 sends the whole bean to onOrderDetailsLoaded, and
 * 100 calls showExpired and clears the stored user id and token through UserSession. Any other
 * code goes to showError with the bean's message.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.OrderDetailContract.OrderDetailPresenterContract;
import com.zalronix.xiaofang.contract.OrderDetailContract.OrderDetailRequest;
import com.zalronix.xiaofang.contract.OrderDetailContract.OrderDetailView;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYOrderDetails;
import com.zalronix.xiaofang.api.OrderDetailApi;

/**
 * Loads details for an orderId and a state, both given on each call.
 */
public class OrderDetailsPresenter implements OrderDetailPresenterContract {

    OrderDetailView view;
    private String userId;
    private String token;
    OrderDetailRequest model;

    public OrderDetailsPresenter(OrderDetailView view, String userId, String token) {
        this.view = view;
        this.userId = userId;
        this.token = token;

        model = new OrderDetailApi();
    }

    @Override
    public void loadOrderDetails(String orderId, String state) {

        view.showLoading();
        model.requestOrderDetails(orderId, state, new ResultCallback<ZYOrderDetails>() {
            @Override
            public void onSuccess(ZYOrderDetails data) {
                view.hideLoading();
                if (data != null) {
                    // For example, a code of 0 skips the 100 branch and reaches showError, while a
                    // code of 1 skips this whole error block.
                    if (1 != data.getCode()) {
                        if (100 == data.getCode()) {
                            view.showExpired(data.getMessage());
                            //清除 保存的用户信息
                            UserSession.saveUserId("");
                            UserSession.saveToken("");
                        } else {
                            view.showError(data.getMessage());
                        }

                    } else {
                        view.onOrderDetailsLoaded(data);
                    }

                } else {
                    // A null body is reported as an error and never reaches onOrderDetailsLoaded.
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
