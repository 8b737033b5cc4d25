package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYLiveClass;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * The live class list, plus the names the Api and the bought-live page use for MyLiveClassContract.
 */
public interface LiveClassContract {

    interface LiveClassRequest {
        void requestLiveClass(ResultCallback<ZYLiveClass> callback);
    }

    interface MyLiveClassRequest extends MyLiveClassContract.MyLiveClassRequest {
    }

    interface LiveClassPresenterContract {
        void requestLiveClass();
    }

    interface LiveClassListView extends ActivityContract {
    }

    interface LiveClassView extends MyLiveClassContract.LiveClassView {
    }
}
