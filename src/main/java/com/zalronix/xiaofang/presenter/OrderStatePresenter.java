/*
 * Fetches the state of one order through an OrderStateApi and reports it to an
 * OrderStateViewContract. The order id is fixed at construction, so every loadOrderState call asks
 * about the same order. The reply is judged by its integer code, and progress is hidden first on
 * each callback path.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.OrderStateContract.OrderStateModelContract;
import com.zalronix.xiaofang.contract.OrderStateContract.OrderStatePresenterContract;
import com.zalronix.xiaofang.contract.OrderStateContract.OrderStateViewContract;
import com.zalronix.xiaofang.httpbean.ZYGetOrderState;
import com.zalronix.xiaofang.api.OrderStateApi;

public class OrderStatePresenter implements OrderStatePresenterContract {

    OrderStateViewContract view;
    /**
     * Passed unchanged to each request. The presenter never changes it after construction.
     */
    private String orderId;
    OrderStateModelContract model;

    public OrderStatePresenter(OrderStateViewContract view, String orderId) {
        this.view = view;
        this.orderId = orderId;
        model = new OrderStateApi();
    }

    @Override
    public void loadOrderState() {
        view.showProgress();
        model.loadOrderState(orderId, new ResultCallback<ZYGetOrderState>() {
            @Override
            public void onSuccess(ZYGetOrderState beanResult) {
                view.hideProgress();
                if (beanResult != null) {
                    // Code 1 is success. For example, code 100 goes to onTokenExpired and code 2
                    // to showError, both with getMessage. Unlike CarouselPresenter, the token case
                    // does not clear UserSession.
                    if (1 != beanResult.getCode()) {
                        if (100 == beanResult.getCode()) {
                            view.onTokenExpired(beanResult.getMessage());
                        } else {
                            view.showError(beanResult.getMessage());
                        }
                    } else {
                        // The whole bean, not only its data, is passed on.
                        view.onOrderStateLoaded(beanResult);
                    }
                } else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String error) {
                view.hideProgress();
                view.showError(error);
            }

            @Override
            public Object getTarget() {
                return view;
            }
        });
    }


}
