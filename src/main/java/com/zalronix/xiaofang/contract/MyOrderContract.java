package com.zalronix.xiaofang.contract;

/**
 * The order list page's name for OrderListContract's view.
 */
public interface MyOrderContract {

    interface ViewContract extends OrderListContract.OrderListView {
    }
}
