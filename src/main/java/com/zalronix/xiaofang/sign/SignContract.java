package com.zalronix.xiaofang.sign;

import com.zalronix.xiaofang.callback.ActivityContract;

/**
 * Sign-in, invite and coupons. SignView gets its replies through ActivityContract.onDataLoaded;
 * View is the order screen, which gets the coupon list as Object.
 */
public interface SignContract {

    interface SignView extends ActivityContract {
    }

    interface View extends ActivityContract {
        void onCouponInfo(Object obj);
    }
}
