/*
 * One service deletes the records named by the recordIds string within tableName. The view
 * receives the same ZYAddressDelete bean that the service reports.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Deleting records by id and table name.
 */
public interface DeleteContract {

    interface AddressService {
        void deleteRecords(String recordIds, String tableName, ResultCallback<ZYAddressDelete> callback);
    }

    interface DeleteView extends ActivityContract {
        void onDeleteSuccess(ZYAddressDelete result);
    }
}
