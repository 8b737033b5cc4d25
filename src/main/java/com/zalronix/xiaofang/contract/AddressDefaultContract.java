package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Marking an address as the default one.
 */
public interface AddressDefaultContract {

    interface Model {
        void setDefaultAddress(String tableId, String isDefault, ResultCallback<ZYAddressDelete> resultCallback);
    }
}
