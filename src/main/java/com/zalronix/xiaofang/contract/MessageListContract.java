/*
 * Declares the message-list sync as a request reporting a ZYMessageList through a callback and a
 * callback-free presenter call; the view adds nothing to ActivityContract.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYMessageList;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Syncing the message list.
 */
public interface MessageListContract {

    interface MessageListRequest {
        void requestMessageSync(ResultCallback<ZYMessageList> callback);
    }

    interface MessageListPresenterContract {
        void requestMessageSync();
    }

    interface MessageListView extends ActivityContract {
    }
}
