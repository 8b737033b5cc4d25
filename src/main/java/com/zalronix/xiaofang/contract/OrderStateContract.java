/*
 * Declares the paid-state check: the model takes an order id and a callback, while the presenter's
 * loadOrderState takes no arguments, leaving the order id to the presenter itself.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYGetOrderState;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Whether an order has been paid.
 */
public interface OrderStateContract {

    interface OrderStateModelContract {
        void loadOrderState(String orderId, ResultCallback<ZYGetOrderState> resultCallback);
    }

    interface OrderStatePresenterContract {
        void loadOrderState();
    }

    interface OrderStateViewContract extends ActivityContract {
        void onOrderStateLoaded(ZYGetOrderState orderState);
    }
}
