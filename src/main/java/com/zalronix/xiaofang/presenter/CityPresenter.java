/*
 * Loads the city list through a CityApi and reports it to a CityViewContract. loadCities shows
 * progress, and the callback hides it before choosing onTokenExpired, showError or showCities from
 * the string result and errCode fields.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.CityContract.CityModelContract;
import com.zalronix.xiaofang.contract.CityContract.CityPresenterContract;
import com.zalronix.xiaofang.contract.CityContract.CityViewContract;
import com.zalronix.xiaofang.httpbean.ZYGetCity;
import com.zalronix.xiaofang.api.CityApi;

public class CityPresenter implements CityPresenterContract {

    CityViewContract view;
    CityModelContract model;

    public CityPresenter(CityViewContract view) {
        this.view = view;
        model = new CityApi();
    }

    @Override
    public void loadCities() {
        view.showProgress();
        model.loadCity(new ResultCallback<ZYGetCity>() {

            @Override
            public void onSuccess(ZYGetCity beanResult) {
                view.hideProgress();
                if (beanResult != null) {
                    if ("false".equals(beanResult.getResult())) {
                        if ("100".equals(beanResult.getErrCode())) {
                            view.onTokenExpired(beanResult.getErrMsg());
                        } else {
                            view.showError(beanResult.getErrMsg());
                        }
                    } else {
                        // Only getData reaches the view. A result other than the lowercase
                        // "false", null included, is treated as success.
                        view.showCities(beanResult.getData());
                    }
                } else {
                    // A null bean is reported with the fixed text "无数据". Any code matching on this
                    // message should note that the other presenters use "暂无数据".
                    view.showError("无数据");
                }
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
