/*
 * Sends one request through CouponApi; the overriding onSuccess sorts the reply into outcomes
 * before the view sees it.
 */
package com.zalronix.xiaofang.sign;

import com.zalronix.xiaofang.api.CouponApi;
import com.zalronix.xiaofang.httpbean.YouHuiQBean;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.utils.AppUtils;

/**
 * Loads the user's coupons (unused, used, expired) and hands the whole YouHuiQBean reply to
 * onCouponInfo.
 */
public class SignPresenter {
    private SignContract.View view;
    private CouponApi model;

    public SignPresenter(SignContract.View view) {
        this.view = view;
        model = new CouponApi();
    }

    public void load() {
        model.loadCoupons(new ListCallback<YouHuiQBean>(view) {
            @Override
            public void onSuccess(YouHuiQBean bean) {
                // Checked in this order: no reply gives a fixed no-data error, code 100 goes to
                // showExpired, any code but 1 or empty data shows the server's message, and only
                // code 1 with data reaches onCouponInfo.
                if (bean == null) {
                    view.showError("暂无数据");
                } else if (bean.getCode() == 100) {
                    view.showExpired(bean.getMessage());
                } else if (bean.getCode() != 1 || !AppUtils.isNotEmpty(bean.getData())) {
                    view.showError(bean.getMessage());
                } else {
                    view.onCouponInfo(bean);
                }
            }
        });
    }
}
