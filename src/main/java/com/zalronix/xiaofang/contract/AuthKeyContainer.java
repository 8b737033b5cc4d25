package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYSmsBean;

/**
 * Presenter side of the SMS code request (Api side: SmsContract).
 */
public interface AuthKeyContainer {

    interface Presenter {
        void sendSmsCode(String phone, int type);
    }

    interface View extends ActivityContract {
        void showResult(ZYSmsBean smsBean);
    }
}
