/*
 * Sends the article page's collect toggle through AddressDeleteApi.deleteAddress and sorts the
 * reply. A null bean, or a result of "false", becomes an expired notice or an error message. Any
 * other reply reaches onCollectionToggled.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.AddressDeleteApi;
import com.zalronix.xiaofang.contract.AddressDeleteContract;
import com.zalronix.xiaofang.contract.DetailsContract;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * The article page's collect button: the server collects the article, or uncollects it when it is
 * already collected, and the page hears back in onCollectionToggled.
 */
public class CollectionPresenter {
    private DetailsContract.DetailsView view;
    private AddressDeleteContract.Model model;

    public CollectionPresenter(DetailsContract.DetailsView view) {
        this.view = view;
        model = new AddressDeleteApi();
    }

    public void toggleCollection(String fenLei, String relationId, String tableType) {
        model.deleteAddress(fenLei, relationId, tableType, new ResultCallback<ZYAddressDelete>() {
            @Override
            public void onSuccess(ZYAddressDelete bean) {
                if (bean == null) {
                    view.showError("暂无数据");
                } else if ("false".equals(bean.getResult())) {
                    // errCode "100" marks an expired session and goes to showExpired with the
                    // server's message instead of showError.
                    if ("100".equals(bean.getErrCode())) {
                        view.showExpired(bean.getErrMsg());
                    } else {
                        view.showError(bean.getErrMsg());
                    }
                } else {
                    view.onCollectionToggled(bean);
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }

            @Override
            public Object getView() {
                // Names the article page as the screen this request serves, as ResultCallback's
                // getView expects.
                return view;
            }
        });
    }
}
