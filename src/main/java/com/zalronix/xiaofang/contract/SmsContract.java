package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.ZYSmsBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Api side of the SMS code request; the presenter side is AuthKeyContainer.
 */
public interface SmsContract {

    interface AuthKeyContract {
        void requestAuthKey(String userName, int appId, ResultCallback<ZYSmsBean> callback);
    }
}
