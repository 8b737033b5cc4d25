/*
 * Sends one feedback text, yiJian, and hands the ZYAddFeedBack reply to a ResultCallback.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.ZYAddFeedBack;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Sending feedback text.
 */
public interface FeedbackContract {

    interface Model {
        void submitFeedback(String yiJian, ResultCallback<ZYAddFeedBack> resultCallback);
    }
}
