/*
 * Wraps three OrderApi calls for one screen. checkOrder and createOrder show loading, hide it on
 * either outcome and pass the bean to onOrderChecked or onOrderCreated. bindTableOrder sends
 * trackAdOrder with empty handlers, so its outcome changes nothing on screen.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.OrderApi;
import com.zalronix.xiaofang.contract.OrderContract;
import com.zalronix.xiaofang.httpbean.CreateOrderId;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.IsCreateOrderBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Orders of the package given at construction: is one pending (course page), create one (order
 * screens), and tie the order to the ad that led to it, whose reply nobody reads.
 */
public class OrderPresenter {
    private OrderContract.View view;
    private OrderContract.OrderService model;
    private String packageId;

    public OrderPresenter(OrderContract.View view, String packageId) {
        this.view = view;
        this.packageId = packageId;
        model = new OrderApi();
    }

    public void checkOrder(String packageId) {
        view.showLoading();
        // The package id sent is the one passed to this call.
        model.checkOrderCreated(packageId, new ResultCallback<IsCreateOrderBean>() {
            @Override
            public void onSuccess(IsCreateOrderBean bean) {
                view.hideLoading();
                view.onOrderChecked(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

    public void createOrder(String packageId, String couponId, int gold) {
        view.showLoading();
        // couponId and gold are forwarded unchanged with the package id; the reply reaches
        // onOrderCreated as a CreateOrderId bean.
        model.createOrder(packageId, couponId, gold, new ResultCallback<CreateOrderId>() {
            @Override
            public void onSuccess(CreateOrderId bean) {
                view.hideLoading();
                view.onOrderCreated(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

    public void bindTableOrder(String tableId, String orderId) {
        // No loading is shown, and both outcomes are dropped, so a failed tracking request passes
        // without notice.
        model.trackAdOrder(tableId, orderId, new ResultCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean bean) {
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
