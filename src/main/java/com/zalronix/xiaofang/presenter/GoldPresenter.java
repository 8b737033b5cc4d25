package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.GoldApi;
import com.zalronix.xiaofang.contract.GoldContract;
import com.zalronix.xiaofang.httpbean.signinvite.ZYGoldNumBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Loads the user's gold for the order screens; the bean goes to onCouponInfo beside the coupon list.
 * load (old screen) and loadGoldNum (new screen) are the same call.
 */
public class GoldPresenter {
    private GoldContract.View view;
    private GoldApi model;

    public GoldPresenter(GoldContract.View view) {
        this.view = view;
        model = new GoldApi();
    }

    public void load() {
        loadGoldNum();
    }

    public void loadGoldNum() {
        model.loadGoldNum(new ResultCallback<ZYGoldNumBean>() {
            @Override
            public void onSuccess(ZYGoldNumBean bean) {
                // Only a "true" result carries the sum; otherwise gold stays unused.
                if (bean != null && "true".equals(bean.getResult())) {
                    view.onCouponInfo(bean);
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
