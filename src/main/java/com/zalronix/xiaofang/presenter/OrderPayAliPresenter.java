/*
 * Fetches payment info through an AliPayApi for an AliPayView, using the orderId fixed at
 * construction and a payType given on each call. requestAliPay shows loading, and both callback
 * paths hide it first. Result "false" goes to showExpired on error code "100" and to showError
 * otherwise; any other result sends the bean to showData, and a null body gets a fixed error
 * message.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.contract.AliPayContract.AliPayPresenterContract;
import com.zalronix.xiaofang.contract.AliPayContract.AliPayRequest;
import com.zalronix.xiaofang.contract.AliPayContract.AliPayView;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYOrderPayAliInfo;
import com.zalronix.xiaofang.api.AliPayApi;

public class OrderPayAliPresenter implements AliPayPresenterContract {

    AliPayView view;
    private String orderId;
    AliPayRequest model;

    public OrderPayAliPresenter(AliPayView view, String orderId) {
        this.view = view;
        this.orderId = orderId;
        model = new AliPayApi();
    }

    @Override
    public void requestAliPay(String payType) {

        view.showLoading();
        // orderId comes from the constructor, so one presenter serves one order while payType may
        // change from call to call.
        model.requestAliPayInfo(orderId, payType, new ResultCallback<ZYOrderPayAliInfo>() {
            @Override
            public void onSuccess(ZYOrderPayAliInfo data) {
                view.hideLoading();
                if (data != null) {
                    if ("false".equals(data.getResult())) {
                        if ("100".equals(data.getErrCode())) {
                            view.showExpired(data.getErrMsg());
                        } else {
                            view.showError(data.getErrMsg());
                        }

                    } else {
                        view.showData(data);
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
