/*
 * Declares loading one order's details by order id and state, through a callback-reporting
 * request, a callback-free presenter call, and a view hook for the result.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYOrderDetails;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * One order's details; the screens see it as OrderDetailsContract.
 */
public interface OrderDetailContract {

    interface OrderDetailRequest {
        void requestOrderDetails(String orderId, String state, ResultCallback<ZYOrderDetails> callback);
    }

    interface OrderDetailPresenterContract {
        void loadOrderDetails(String orderId, String state);
    }

    interface OrderDetailView extends ActivityContract {
        void onOrderDetailsLoaded(ZYOrderDetails orderDetails);
    }
}
