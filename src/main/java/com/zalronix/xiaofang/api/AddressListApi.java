package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.AddressListContract.AddressListModelContract;
import com.zalronix.xiaofang.httpbean.ZYGetAddressList;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Address-list request with the session group id, the auth key and AppId, built into content with
 * buildContent.
 */
public class AddressListApi implements AddressListModelContract {
    @Override
    public void loadAddressList(ResultCallback<ZYGetAddressList> resultCallback) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        requestParams.put("AppId", 45);

        requestParams.buildContent(requestParams);
    }
}
