/*
 * Checks for an app update and claims a coupon through VersionApi for a VersionContainer view.
 * Each method shows loading before its request and hides it on both outcomes. The update check
 * passes only the bean's result data to the view and ignores a null reply. The coupon claim is
 * judged by numeric code.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.VersionApi;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.VersionContainer;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYUpdateVersion;

public class UpdateVersionPresenter implements VersionContainer.Presenter {
    VersionContainer.VersionContract model;
    VersionContainer.View view;
    private String appVersion;

    /**
     * appVersion is captured once and passed to every checkUpdate, but VersionApi never sends it;
     * only AppId 45 goes out.
     */
    public UpdateVersionPresenter(VersionContainer.View view, String appVersion) {
        this.view = view;
        this.appVersion = appVersion;
        model=new VersionApi();

    }

    @Override
    public void checkUpdate() {
        view.showLoading();
        // The same stored appVersion goes into every check.
        model.checkUpdate(appVersion, new ResultCallback<ZYUpdateVersion>() {
            @Override
            public void onSuccess(ZYUpdateVersion zyUpdateVersion) {
                view.hideLoading();
                // A null reply ends with loading hidden and no other view call. getResultData is
                // passed on unchecked, so the view may receive null.
                if (zyUpdateVersion != null) {
                    view.onVersionUpdate(zyUpdateVersion.getResultData());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.hideLoading();
                // Failure shows the message as an error.
                view.showError(msg);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

    /**
     * Sent through claimCoupon. Code 1 is success, 100 shows getMessage as a warning, and any
     * other code shows it as an error.
     */
    @Override
    public void claimCoupon() {
        view.showLoading();
        // No parameters are passed; the request carries nothing from this presenter.
        model.claimCoupon(new ResultCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                view.hideLoading();
                if (emptyBean != null) {
                    // Code 1 passes the bean to onEmptyResult.
                    if (1 == emptyBean.getCode()) {
                        view.onEmptyResult(emptyBean);
                    }else {
                        if (100==emptyBean.getCode()) {
                            view.showWarning(emptyBean.getMessage());
                        }else {
                            view.showError(emptyBean.getMessage());
                        }
                    }
                }else {
                    // A null bean on success shows a fixed message as an error.
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
