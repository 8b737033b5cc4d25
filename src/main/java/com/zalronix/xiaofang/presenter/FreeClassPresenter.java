/*
 * Loads the free live classes for a user and reserves a seat in one, both through a FreeClassApi.
 * The two replies are judged differently. The class list uses the string result and errCode, with
 * "100" as the token case. The reservation uses the integer code, with 1 as success and 100 as the
 * token case. Each method shows progress before the request, and each callback path hides it.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.FreeClassContract.FreeClassModelContract;
import com.zalronix.xiaofang.contract.FreeClassContract.FreeClassPresenterContract;
import com.zalronix.xiaofang.contract.FreeClassContract.FreeClassViewContract;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYFreeClassBean;
import com.zalronix.xiaofang.api.FreeClassApi;

public class FreeClassPresenter implements FreeClassPresenterContract {

    private FreeClassViewContract view;
    private FreeClassModelContract model;

    public FreeClassPresenter(FreeClassViewContract view) {
        this.view = view;
        model = new FreeClassApi();

    }

    @Override
    public void loadFreeClass(final String userId) {
        view.showProgress();
        model.loadFreeClass(userId, new ResultCallback<ZYFreeClassBean>() {
            @Override
            public void onSuccess(ZYFreeClassBean result) {
                // In this callback hideProgress runs at the end, so onTokenExpired, showError or
                // onFreeClassLoaded are called while progress is still showing.
                if (result != null) {
                    if ("false".equals(result.getResult())) {
                        if ("100".equals(result.getErrCode())) {
                            view.onTokenExpired(result.getErrMsg());
                        } else {
                            view.showError(result.getErrMsg());
                        }
                    } else {
                        view.onFreeClassLoaded(result);
                    }
                } else {
                    view.showError("暂无数据");
                }
                // Reached after every branch above, including the null-bean case.
                view.hideProgress();
            }

            @Override
            public void onFailure(String paramErrorMsg) {
                view.hideProgress();
                view.showError(paramErrorMsg);
            }

            @Override
            public Object getTarget() {
                return view;
            }
        });
    }

    @Override
    public void submitFreeClass(String liveClassId, int typeId) {
        view.showProgress();
        // liveClassId and typeId are forwarded unchanged. The EmptyBean reply's integer code
        // decides the outcome.
        model.reserveLiveClass(liveClassId, typeId, new ResultCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean result) {
                if (result != null) {
                    // hideProgress sits inside the null check, so the null branch below hides
                    // progress itself before reporting "暂无数据".
                    view.hideProgress();
                    // Code 1 is success. For example, code 100 goes to onTokenExpired with
                    // getErrMsg, and code 0 shows getErrMsg as an error.
                    if (1 != result.getCode()) {
                        if (100 == result.getCode()) {
                            view.onTokenExpired(result.getErrMsg());
                        } else {
                            view.showError(result.getErrMsg());
                        }
                    } else {
                        // The reply bean itself is handed to showYuYueDialog.
                        view.showYuYueDialog(result);
                    }
                } else {
                    view.hideProgress();
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String paramErrorMsg) {
                view.hideProgress();
                // Transport failures and server-reported errors that arrive in onSuccess both go
                // to showError.
                view.showError(paramErrorMsg);
            }

            @Override
            public Object getTarget() {
                return view;
            }
        });

    }

}
