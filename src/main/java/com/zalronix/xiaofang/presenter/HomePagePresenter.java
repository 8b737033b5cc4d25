/*
 * Loads the home page data through a HomePageApi. This model call also receives the Android
 * Context given to the constructor. The loading state is set before the request and cleared first
 * on each callback path. The reply is then routed to onTokenExpired, showError or showHomePage.
 */
package com.zalronix.xiaofang.presenter;

import android.content.Context;

import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.HomePageContract.HomePageModelContract;
import com.zalronix.xiaofang.contract.HomePageContract.HomePagePresenterContract;
import com.zalronix.xiaofang.contract.HomePageContract.HomePageViewContract;
import com.zalronix.xiaofang.httpbean.ZYHomePage;
import com.zalronix.xiaofang.api.HomePageApi;

public class HomePagePresenter implements HomePagePresenterContract {

    HomePageViewContract view;
    HomePageModelContract model;
    /**
     * Held for the presenter's lifetime and passed to every loadHomePage request.
     */
    private Context context;

    public HomePagePresenter(Context context,HomePageViewContract view) {
        this.view = view;
        model = new HomePageApi();
        this.context = context;
    }

    @Override
    public void loadHomePage() {
        view.showLoading();
        model.loadHomePage(context, new ResultCallback<ZYHomePage>() {
            @Override
            public void onSuccess(ZYHomePage beanResult) {
                view.hideLoading();
                if (beanResult != null) {
                    // The server writes "false" in lower case, as every other check here reads it.
                    // A null result goes to showHomePage.
                    if ("false".equals(beanResult.getResult())) {
                        if ("100".equals(beanResult.getErrCode())) {
                            view.onTokenExpired(beanResult.getErrMsg());
                        } else {
                            view.showError(beanResult.getErrMsg());
                        }
                    } else {
                        // Only getData reaches showHomePage, not the wrapper with its result and
                        // error fields.
                        view.showHomePage(beanResult.getData());
                    }
                } else {
                    // Only a null bean uses this fixed text. Server errors show getErrMsg.
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String error) {
                view.hideLoading();
                view.showError(error);
            }

            @Override
            public Object getTarget() {
                return view;
            }
        });
    }
}
