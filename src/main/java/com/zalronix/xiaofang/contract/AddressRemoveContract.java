package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Removing an address by its table id.
 */
public interface AddressRemoveContract {

    interface Model {
        void removeAddress(String tableId, ResultCallback<ZYAddressDelete> resultCallback);
    }
}
