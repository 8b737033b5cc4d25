package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYWeiXinPayParmsNew;

/**
 * WeChat pay parameters as the order screen (old) receives them.
 */
public interface WxPayHelperContract {

    interface View extends ActivityContract {
        void onWxPayParamsNew(ZYWeiXinPayParmsNew payParmsNew);
    }
}
