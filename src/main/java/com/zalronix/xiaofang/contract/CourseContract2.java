/*
 * The course detail view adds two abstract callbacks to the order view: one for an EmptyBean reply
 * and one for a created order id.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.CreateOrderId;
import com.zalronix.xiaofang.httpbean.EmptyBean;

/**
 * The course detail page as OrderPresenter's view.
 */
public interface CourseContract2 {

    interface CourseView extends OrderContract.View {
        void onEmptyNoop(EmptyBean response);

        void onOrderIdCreated(CreateOrderId rModel);
    }
}
