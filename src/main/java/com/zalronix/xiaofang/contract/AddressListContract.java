/*
 * Three roles for the address list: the presenter's loadAddressList takes no arguments, the
 * model's version reports a ZYGetAddressList to a ResultCallback, and showAddressList receives
 * that whole bean.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYGetAddressList;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * The delivery address list.
 */
public interface AddressListContract {

    interface AddressListModelContract {
        void loadAddressList(ResultCallback<ZYGetAddressList> resultCallback);
    }

    interface AddressListPresenterContract {
        void loadAddressList();
    }

    interface AddressListViewContract extends ActivityContract {
        void showAddressList(ZYGetAddressList addressList);
    }
}
