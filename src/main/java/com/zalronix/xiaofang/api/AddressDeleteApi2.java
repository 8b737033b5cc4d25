package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.DeleteContract.AddressService;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

public class AddressDeleteApi2 implements AddressService {

    @Override
    public void deleteAddress(String rId, String tableName,final ResultCallback<ZYAddressDelete> callback) {
        // RId and TableName are put unchanged as strings. The result of sign() is not kept, so no
        // request goes out.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("RId", rId);
        params.put("TableName", tableName);
        params.put("AppId", 45);
        params.sign(params);
    }
}
