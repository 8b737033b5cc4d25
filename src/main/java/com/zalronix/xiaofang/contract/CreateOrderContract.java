package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.EmptyBean;

/**
 * Creating an order, as the order screen (new) sees it.
 */
public interface CreateOrderContract {

    interface IView extends OrderContract.View {
        void onEmptyResult(EmptyBean bean);

        void onMessageResult(String result);
    }
}
