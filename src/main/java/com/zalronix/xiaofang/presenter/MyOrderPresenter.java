/*
 * Loads orders for an OrderListView through an OrderListApi and picks one of two lists from the
 * response. loadMyOrder shows loading, and both callback paths hide it first. An int code other
 * than 1 is an error, and code 100 also clears the stored user id and token through UserSession.
 * On code 1 the orderStatus argument chooses which list is shown.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.OrderListContract.OrderListPresenterContract;
import com.zalronix.xiaofang.contract.OrderListContract.OrderListRequest;
import com.zalronix.xiaofang.contract.OrderListContract.OrderListView;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYMyOrder;
import com.zalronix.xiaofang.api.OrderListApi;

public class MyOrderPresenter implements OrderListPresenterContract {

    OrderListView view;
    OrderListRequest model;

    public MyOrderPresenter(OrderListView view) {
        this.view = view;

        model = new OrderListApi();
    }

    @Override
    public void loadMyOrder(String orderStatus) {
        view.showLoading();
        model.requestMyOrders(orderStatus, new ResultCallback<ZYMyOrder>() {
            @Override
            public void onSuccess(ZYMyOrder data) {
                view.hideLoading();
                if (data != null) {
                    // Any code other than 1 or 100, for example 0, goes to showError with the
                    // bean's message.
                    if (1 != data.getCode()) {
                        if (100 == data.getCode()) {
                            view.showExpired(data.getMessage());
                            // 清除 保存的用户信息
                            UserSession.saveUserId("");
                            UserSession.saveToken("");
                        } else {
                            view.showError(data.getMessage());
                        }

                    } else {
                        // Only the exact string "0" selects getWeiZhiFu(); any other status, for
                        // example "1" or null, selects getYiZhiFu().
                        if ("0".equals(orderStatus)) {
                            view.showData(data.getData().getWeiZhiFu());
                        } else {
                            view.showData(data.getData().getYiZhiFu());
                        }
                    }

                } else {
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
