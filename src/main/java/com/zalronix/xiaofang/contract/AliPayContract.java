package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYAliPay;
import com.zalronix.xiaofang.httpbean.ZYOrderPayAliInfo;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Alipay: the pay info of an order (AliPayRequest) and the signed order string (Model).
 * AliPayView is what OrderPayAliPresenter talks to; each order screen names the handler its own way.
 */
public interface AliPayContract {

    interface AliPayRequest {
        void requestAliPayInfo(String orderId, String payType, ResultCallback<ZYOrderPayAliInfo> callback);
    }

    interface Model {
        void getAliPayParams(String orderId, ResultCallback<ZYAliPay> resultCallback);
    }

    interface AliPayPresenterContract {
        void requestAliPay(String payType);
    }

    interface AliPayView extends ActivityContract {
        void showData(ZYOrderPayAliInfo aliPayInfo);
    }

    /**
     * The order screen (new).
     */
    interface IView extends AliPayView {
        void onAliPayInfoLoaded(ZYOrderPayAliInfo bean);

        void onAliPayParamsLoaded(ZYAliPay bean);

        @Override
        default void showData(ZYOrderPayAliInfo aliPayInfo) {
            onAliPayInfoLoaded(aliPayInfo);
        }
    }
}
