package com.zalronix.xiaofang.sign;

import com.zalronix.xiaofang.contract.GoldContract;

/**
 * The coupon list as the order screen (new) gets it: in the same handler as the gold.
 */
public interface CouponContract {

    interface IView extends GoldContract.IView, SignContract.View {
        @Override
        default void onCouponInfo(Object obj) {
            onCouponOrGoldLoaded(obj);
        }
    }
}
