/*
 * Fetches two kinds of advert data for a screen held as an ActivityContract, sending each request
 * through an AdApi created in the constructor. loadAd hands its reply to a ListCallback built
 * around the view. loadAlertAd handles the alert advert inline: success goes to showData, and
 * failure hides progress and then shows the error text.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ADBean;
import com.zalronix.xiaofang.httpbean.AlertGuangGaoBean;
import com.zalronix.xiaofang.api.AdApi;

public class AdPresenter {

    private AdApi model;
    private ActivityContract view;

    public AdPresenter(ActivityContract view) {
        this.view = view;
        model = new AdApi();
    }

    public void loadAd() {
        // With a null view no request is sent, and the same guard protects loadAlertAd.
        if (view != null) {
            model.loadAd(new ListCallback<ADBean>(view));
        }
    }

    public void loadAlertAd() {
        if (view != null) {
            model.loadAlertGuangGao(new ResultCallback<AlertGuangGaoBean>() {

                @Override
                public void onSuccess(AlertGuangGaoBean beanResult) {
                    // Success neither hides progress nor checks the bean, so a null reply still
                    // reaches showData.
                    view.showData(beanResult);
                }

                @Override
                public void onFailure(String error) {
                    view.hideProgress();
                    view.showError(error);
                }

                @Override
                public Object getTarget() {
                    return view;
                }
            });
        }
    }

}
