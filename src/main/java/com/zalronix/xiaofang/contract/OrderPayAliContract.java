package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.ZYOrderPayAliInfo;

/**
 * Alipay as the order screen (old) sees it; the presenter side is AliPayContract.
 */
public interface OrderPayAliContract {

    interface View extends AliPayContract.AliPayView {
        void onAliPayInfo(ZYOrderPayAliInfo aliPayInfo);

        @Override
        default void showData(ZYOrderPayAliInfo aliPayInfo) {
            onAliPayInfo(aliPayInfo);
        }
    }
}
