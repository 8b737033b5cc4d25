package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.ZYAddFeedBack;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Submitting a verification code for a mobile number.
 */
public interface VerificationCodeContract {

    interface Model {
        void submitVerificationCode(String code, String mobile, ResultCallback<ZYAddFeedBack> resultCallback);
    }
}
