package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYAliPay;

/**
 * The signed Alipay order string as the order screen (old) receives it.
 */
public interface ExtraContract {

    interface View extends ActivityContract {
        void onAliPayParams(ZYAliPay alipay);

        void onErrorMessage(String message);
    }
}
