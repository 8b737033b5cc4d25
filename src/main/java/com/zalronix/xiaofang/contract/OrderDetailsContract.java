package com.zalronix.xiaofang.contract;

/**
 * Order details as the order screens (View old, IView new) see them.
 */
public interface OrderDetailsContract {

    interface View extends OrderDetailContract.OrderDetailView, OrderContract.View {
    }

    interface IView extends OrderDetailContract.OrderDetailView {
    }
}
