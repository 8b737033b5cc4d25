/*
 * Asks a TranslateApi for the translate status of the informationId given at construction and
 * hands the outcome to a TranslateView. loadTranslate shows loading first, and both callback paths
 * hide it before reporting. A body whose result is "false" goes to showExpired when the error code
 * is "100" and to showError otherwise. Any other result goes to showData, and a null body gets a
 * fixed error message.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.contract.TranslateContract.TranslatePresenterContract;
import com.zalronix.xiaofang.contract.TranslateContract.TranslateService;
import com.zalronix.xiaofang.contract.TranslateContract.TranslateView;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYIsTranslate;
import com.zalronix.xiaofang.api.TranslateApi;

/**
 * Queries the translate status for the informationId fixed at construction.
 */
public class IsTranslatePresenter implements TranslatePresenterContract {


    TranslateView view;
    TranslateService model;
    private String informationId;


    public IsTranslatePresenter(TranslateView view, String informationId) {
        this.view = view;
        this.informationId = informationId;

        model = new TranslateApi();
    }

    @Override
    public void loadTranslate() {

        view.showLoading();
        model.loadTranslate(informationId, new ResultCallback<ZYIsTranslate>() {
            @Override
            public void onSuccess(ZYIsTranslate data) {
                view.hideLoading();
                if (data != null) {
                    // Only the exact string "false" counts as failure, so a null or "False" result
                    // is shown as data through showData.
                    if ("false".equals(data.getResult())) {
                        if ("100".equals(data.getErrCode())) {
                            view.showExpired(data.getErrMsg());
                        } else {
                            view.showError(data.getErrMsg());
                        }

                    } else {
                        view.showData(data);
                    }

                } else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String s) {
                view.hideLoading();
                view.showError(s);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
