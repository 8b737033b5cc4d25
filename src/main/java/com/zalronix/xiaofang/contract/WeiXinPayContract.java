package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.ZYWeiXinPayParmsNew;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * The WeChat pay parameters of an order.
 */
public interface WeiXinPayContract {

    interface Model {
        void getWeiXinPayParams(String orderId, ResultCallback<ZYWeiXinPayParmsNew> resultCallback);
    }
}
