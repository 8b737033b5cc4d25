package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;

/**
 * The user's gold coins on the order screens; the bean arrives as Object, beside the coupon list.
 */
public interface GoldContract {

    interface View extends ActivityContract {
        void onCouponInfo(Object obj);
    }

    interface IView extends View {
        void onCouponOrGoldLoaded(Object object);

        @Override
        default void onCouponInfo(Object obj) {
            onCouponOrGoldLoaded(obj);
        }
    }
}
