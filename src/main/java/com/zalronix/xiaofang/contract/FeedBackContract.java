package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYAddFeedBack;

/**
 * The feedback screen as FeedBackPresenter's view (Api side: FeedbackContract).
 */
public interface FeedBackContract {

    interface FeedBackCallback extends ActivityContract {
        void onFeedBackResult(ZYAddFeedBack zyAddFeedBack);
    }
}
