package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Collecting or removing an item by category, relation and table type.
 */
public interface AddressDeleteContract {

    interface Model {
        void deleteAddress(String fenLei, String relationId, String tableType, ResultCallback<ZYAddressDelete> resultCallback);
    }
}
