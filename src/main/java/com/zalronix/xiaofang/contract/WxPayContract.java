package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYOrderPayWxInfo;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * WeChat pay info of an order. View is the old order screen, IView the new one.
 */
public interface WxPayContract {

    interface WxPayRequest {
        void requestWxPayInfo(String orderId, ResultCallback<ZYOrderPayWxInfo> callback);
    }

    interface Presenter {
        void requestWxPay();
    }

    interface View extends ActivityContract {
        void onWxPayInfo(ZYOrderPayWxInfo orderPayInfo);
    }

    interface IView extends View {
        void onWxPayInfoLoaded(ZYOrderPayWxInfo bean);

        @Override
        default void onWxPayInfo(ZYOrderPayWxInfo orderPayInfo) {
            onWxPayInfoLoaded(orderPayInfo);
        }
    }
}
