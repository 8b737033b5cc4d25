/*
 * Loads information details for the id and source given at construction and routes the response to
 * the view. loadInformationDetails shows loading, then hands both strings and an anonymous
 * callback to an InformationDetailsApi. Each callback path hides loading before it reports
 * anything. A body is then sorted in a fixed order: result "false" with error code "100" goes to
 * showExpired, result "false" with any other code goes to showError with the server message, and
 * any other result, null included, goes to onInformationLoaded.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.contract.InformationDetailsContract.InformationDetailsPresenterContract;
import com.zalronix.xiaofang.contract.InformationDetailsContract.InformationDetailsService;
import com.zalronix.xiaofang.contract.InformationDetailsContract.InformationDetailsView;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYInformationDetails;
import com.zalronix.xiaofang.api.InformationDetailsApi;

/**
 * Uses the xiaoXiId and xiaoXiSource fixed at construction for every load.
 */
public class InformationDetailsPresenter implements InformationDetailsPresenterContract {
    InformationDetailsView view;
    InformationDetailsService model;
    private String xiaoXiId;
    private String xiaoXiSource;

    public InformationDetailsPresenter(InformationDetailsView view, String xiaoXiId, String xiaoXiSource) {
        this.view = view;
        this.xiaoXiId = xiaoXiId;
        this.xiaoXiSource = xiaoXiSource;

        // The model is built here rather than injected, so each presenter gets its own
        // InformationDetailsApi and no setup call is needed before loading.
        model = new InformationDetailsApi();
    }

    @Override
    public void loadInformationDetails() {
        // 展示Loading
        view.showLoading();
        model.loadInformationDetails(xiaoXiId, xiaoXiSource, new ResultCallback<ZYInformationDetails>() {
            @Override
            public void onSuccess(ZYInformationDetails data) {
                // 隐藏Loading
                view.hideLoading();
                if (data != null) {
                    if ("false".equals(data.getResult())) {
                        // The code is compared as a string, so only exactly "100" reaches
                        // showExpired; a value such as "0100" or a null code falls to showError.
                        if ("100".equals(data.getErrCode())) {
                            // 提示token过期
                            view.showExpired(data.getErrMsg());
                        } else {
                            // 显示提示信息
                            view.showError(data.getErrMsg());
                        }

                    } else {
                        view.onInformationLoaded(data);
                    }

                } else {
                    // A null body is reported as an error and is never passed to onInformationLoaded.
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String s) {
                // 隐藏Loading
                view.hideLoading();
                // 显示提示信息
                view.showError(s);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
