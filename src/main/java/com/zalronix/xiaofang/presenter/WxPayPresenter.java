/*
 * Fetches WeChat Pay order information for one order number, fixed at construction, through
 * WxPayApi and hands it to a WxPayContract view. Loading is shown before the request and hidden on
 * every reply. A null bean shows a fixed message as an error, and a network failure shows its
 * message.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.WxPayApi;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.WxPayContract;
import com.zalronix.xiaofang.httpbean.ZYOrderPayWxInfo;

public class WxPayPresenter implements WxPayContract.Presenter {
    WxPayContract.WxPayRequest model;
    WxPayContract.View view;
    /**
     * Set once in the constructor, so every requestWxPay call asks about the same order.
     */
    private String orderNo;

    public WxPayPresenter(WxPayContract.View view, String orderNo) {
        this.view = view;
        this.orderNo = orderNo;
        model=new WxPayApi();
    }

    @Override
    public void requestWxPay() {

        view.showLoading();
        // orderNo is sent as stored, with no null or empty check here.
        model.requestWxPayInfo(orderNo, new ResultCallback<ZYOrderPayWxInfo>() {
            @Override
            public void onSuccess(ZYOrderPayWxInfo zyOrderPayWxInfo) {
                view.hideLoading();
                if (zyOrderPayWxInfo != null) {
                    // Only the exact string "false" counts as a failure; any other result, null
                    // included, goes to onWxPayInfo. Within a failure, errCode "100" becomes a
                    // warning and any other code an error.
                    if ("false".equals(zyOrderPayWxInfo.getResult())) {
                        if ("100".equals(zyOrderPayWxInfo.getErrCode())) {
                            view.showWarning(zyOrderPayWxInfo.getErrMsg());
                        }else {
                            view.showError(zyOrderPayWxInfo.getErrMsg());
                        }
                    }else {
                        view.onWxPayInfo(zyOrderPayWxInfo);
                    }
                }else {
                    // A null bean on success shows a fixed message as an error.
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String msg) {
                view.hideLoading();
                // Failure hides loading and shows the message as an error.
                view.showError(msg);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
