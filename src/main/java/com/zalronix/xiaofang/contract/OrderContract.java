package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.CreateOrderId;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.IsCreateOrderBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Orders of a package: is one pending, create one, tie it to the ad that led to it.
 * View is what OrderPresenter talks to: the course page checks, the order screens create.
 */
public interface OrderContract {

    interface OrderService {
        void createOrder(String packageId, String youHuiQuanId, int Gold, ResultCallback<CreateOrderId> callback);

        void checkOrderCreated(String packageId, ResultCallback<IsCreateOrderBean> callback);

        void trackAdOrder(String tableId, String orderId, ResultCallback<EmptyBean> callback);
    }

    interface View extends ActivityContract {
        default void onOrderChecked(Object obj) {
        }

        default void onOrderCreated(CreateOrderId entity) {
        }
    }
}
