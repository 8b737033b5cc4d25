/*
 * Declares one model call that sends a new address's fields and hands the server's ZYAddAddress
 * reply to a ResultCallback.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.ZYAddAddress;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Adding a delivery address.
 */
public interface AddressAddContract {

    interface Model {
        void addAddress(String xingMing, String mobile, String address, String isDefault, String province, String tableId, String city, ResultCallback<ZYAddAddress> resultCallback);
    }
}
