package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.contract.PayContract.PayPresenterContract;
import com.zalronix.xiaofang.contract.PayContract.PayService;
import com.zalronix.xiaofang.contract.PayContract.PayView;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYPayBean;
import com.zalronix.xiaofang.api.PayApi;

/**
 * Two requests share one view: loadCourseDetail fetches pay info and signUpFree sends confirmPackage.
 */
public class PayPresenter implements PayPresenterContract {
    private PayView view;
    private PayService model;

    public PayPresenter(PayView view) {
        this.view = view;
        model = new PayApi();
    }

    @Override
    public void loadCourseDetail(String packageId) {
        // 展示Loading
        view.showLoading();
        model.loadPay(packageId, new ResultCallback<ZYPayBean>() {
            @Override
            public void onSuccess(ZYPayBean data) {
                // 隐藏Loading
                view.hideLoading();
                // The bean is forwarded unchecked, so null and server-side failures reach
                // onPayInfoLoaded.
                view.onPayInfoLoaded(data);
            }

            @Override
            public void onFailure(String s) {
                // 隐藏Loading
                view.hideLoading();
                // 显示错误信息
                view.showError(s);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

    /**
     * Sends confirmPackage for packageId and shows the EmptyBean result through onEmptyResponse.
     */
    @Override
    public void signUpFree(String packageId) {
        model.confirmPackage(packageId, new ResultCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data) {
                // 隐藏Loading
                view.hideLoading();

                view.onEmptyResponse(data);
            }

            @Override
            public void onFailure(String s) {
                // 隐藏Loading
                view.hideLoading();
                // 显示错误信息
                view.showError(s);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
