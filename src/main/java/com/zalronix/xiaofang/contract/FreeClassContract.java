/*
 * Roles for free live classes: loading them by a String id and booking one by live class id and
 * type id, with the model reporting each reply through a ResultCallback.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYFreeClassBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Free live classes and booking one. The bought-live page sees the view as LiveBuyContract.
 */
public interface FreeClassContract {

    interface FreeClassModelContract {
        void loadFreeClass(String lecturerId, ResultCallback<ZYFreeClassBean> resultCallback);

        void reserveLiveClass(String liveClassId, int typeId, ResultCallback<EmptyBean> resultCallback);
    }

    interface FreeClassPresenterContract {
        /**
         * Takes a userId where the model's load takes lecturerId; both are Strings.
         */
        void loadFreeClass(String userId);

        /**
         * Takes the same two values as the model's reserveLiveClass, without the callback.
         */
        void submitFreeClass(String liveClassId, int typeId);
    }

    interface FreeClassViewContract extends ActivityContract {
        void onFreeClassLoaded(ZYFreeClassBean freeClassBean);

        /**
         * Receives the EmptyBean reply of a booking.
         */
        void showYuYueDialog(EmptyBean emptyBean);
    }
}
