package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYMyOrder;
import com.zalronix.xiaofang.net.ResultCallback;

import java.util.List;

/**
 * The user's orders of one state; the order list page sees it as MyOrderContract.
 */
public interface OrderListContract {

    interface OrderListRequest {
        void requestMyOrders(String state, ResultCallback<ZYMyOrder> callback);
    }

    interface OrderListPresenterContract {
        void loadMyOrder(String orderStatus);
    }

    interface OrderListView extends ActivityContract {
        void showData(List<ZYMyOrder.DataBean.WeiZhiFuBean> orders);
    }
}
