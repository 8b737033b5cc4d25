package com.zalronix.xiaofang.sign;

/**
 * The new order screen's name for SignPresenter's coupon load.
 */
public class CouponPresenter extends SignPresenter {

    public CouponPresenter(SignContract.View view) {
        super(view);
    }

    public void loadCoupons() {
        load();
    }
}
