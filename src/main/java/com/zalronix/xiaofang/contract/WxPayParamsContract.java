package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYWeiXinPayParmsNew;

/**
 * WeChat pay parameters as the order screen (new) receives them.
 */
public interface WxPayParamsContract {

    interface IView extends ActivityContract {
        void onWxPayParamsLoaded(ZYWeiXinPayParmsNew zyWeiXinPayParms);
    }
}
