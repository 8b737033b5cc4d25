/*
 * Declares message requests, each answering through a ResultCallback, a presenter that takes the
 * same inputs without callbacks, and a view whose one extra hook takes an int status.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.MessageChaKanBean;
import com.zalronix.xiaofang.httpbean.MessageNewListBean;
import com.zalronix.xiaofang.httpbean.ZYMessageList;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Messages: the list, a page of one type, marking one read.
 */
public interface MessageContract {

    interface MessageRequest {
        void requestMessageList(ResultCallback<ZYMessageList> callback);

        /**
         * Pages by type id, index and size; requestNewMessages asks by type alone and gets the
         * same MessageNewListBean.
         */
        void requestMessagePage(int xiaoXiTypeId, int pageIndex, int pageSize, ResultCallback<MessageNewListBean> callback);

        /**
         * Looks a message up by its String table id, while the paged calls use int ids.
         */
        void requestMessageDetail(String tableId, ResultCallback<MessageChaKanBean> callback);

        void requestNewMessages(int messageType, ResultCallback<MessageNewListBean> callback);
    }

    interface MessagePresenterContract {
        void requestMessageList();

        void loadMessageNewList(int messageType, int pageindex, int pageSize);

        void markMessageRead(String messageId);

        void loadMessageNewListByType(int messageType);
    }

    interface MessageView extends ActivityContract {
        void setMessageStatus(int status);
    }
}
