/*
 * Deletes the records given at construction from one table through
 * AddressDeleteApi2.deleteRecords, with loading shown until the reply. A null reply or a result of
 * "false" becomes showError; any other reply reaches onDeleteSuccess. Each execute call sends the
 * same ids again.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.AddressDeleteApi2;
import com.zalronix.xiaofang.contract.DeleteContract;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Deletes the records given at construction (ids joined by commas) from one table.
 */
public class RecordSubmitTask {
    private DeleteContract.DeleteView view;
    private DeleteContract.AddressService model;
    /**
     * All ids travel as one string joined by commas, for example "3,7,12".
     */
    private String recordIds;
    private String tableName;

    public RecordSubmitTask(DeleteContract.DeleteView view, String recordIds, String tableName) {
        this.view = view;
        this.recordIds = recordIds;
        this.tableName = tableName;
        model = new AddressDeleteApi2();
    }

    public void execute() {
        view.showLoading();
        model.deleteRecords(recordIds, tableName, new ResultCallback<ZYAddressDelete>() {
            @Override
            public void onSuccess(ZYAddressDelete result) {
                view.hideLoading();
                if (result != null) {
                    // Only the exact string "false" fails; unlike the collect toggle, errCode
                    // "100" is not singled out here and shows as a plain error.
                    if ("false".equals(result.getResult())) {
                        view.showError(result.getErrMsg());
                    } else {
                        view.onDeleteSuccess(result);
                    }
                } else {
                    // An empty reply is reported with a fixed message, after loading is already
                    // hidden.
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
