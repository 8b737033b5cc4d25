package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.AddressDefaultContract;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

public class AddressDefaultApi implements AddressDefaultContract.Model {
    @Override
    public void setDefaultAddress(String tableId, String isDefault, ResultCallback<ZYAddressDelete> resultCallback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        String userAuthKey = UserSession.getUserAuthKey();
        params.put("UserGroupId", userGroupId);
        params.put("UserAuthKey", userAuthKey);
        // tableId and isDefault are strings passed through unchanged, so the caller decides the
        // exact flag value sent under IsDefault.
        params.put("TableId", tableId);
        params.put("IsDefault", isDefault);
        params.put("AppId", 45);
        String encode = params.encode(params);
    }
}
