/*
 * Loads the user's address list through an AddressListApi and turns the reply into view calls.
 * loadAddressList calls showProgress before the request, so the view must be non-null. Each
 * callback path hides progress first and then routes to onTokenExpired, showError or
 * showAddressList.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.AddressListContract.AddressListModelContract;
import com.zalronix.xiaofang.contract.AddressListContract.AddressListPresenterContract;
import com.zalronix.xiaofang.contract.AddressListContract.AddressListViewContract;
import com.zalronix.xiaofang.httpbean.ZYGetAddressList;
import com.zalronix.xiaofang.api.AddressListApi;

public class AddressListPresenter implements AddressListPresenterContract {

    AddressListViewContract view;
    AddressListModelContract model;

    public AddressListPresenter(AddressListViewContract view) {
        this.view = view;
        model = new AddressListApi();

    }


    @Override
    public void loadAddressList() {
        view.showProgress();
        model.loadAddressList(new ResultCallback<ZYGetAddressList>() {

            @Override
            public void onSuccess(ZYGetAddressList beanResult) {
                view.hideProgress();
                if (beanResult != null) {
                    // The result field is a string, and only the exact lowercase "false" counts as
                    // failure, so a null or any other value shows the list.
                    if ("false".equals(beanResult.getResult())) {
                        // Error code "100" is routed to onTokenExpired with the server message.
                        // Any other code, null included, is shown as an error.
                        if ("100".equals(beanResult.getErrCode())) {
                            view.onTokenExpired(beanResult.getErrMsg());
                        } else {
                            view.showError(beanResult.getErrMsg());
                        }
                    } else {
                        view.showAddressList(beanResult);
                    }
                } else {
                    // Only a null bean uses this fixed text. Server errors show getErrMsg instead.
                    view.showError("暂无数据");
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
