/*
 * Deletes an address-related record for the logged-in user via ApiService.deleteAddress.
 * AddressRemoveApi identifies the row by TableId alone, but this request names the target with
 * FenLei, RelationId and TableType. The caller's strings are forwarded unchanged alongside the
 * session credentials and AppId.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.AddressDeleteContract;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddressDeleteApi implements AddressDeleteContract.Model {
    @Override
    public void deleteAddress(String fenLei, String relationId, String tableType, ResultCallback<ZYAddressDelete> resultCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("FenLei", fenLei);
        params.put("RelationId", relationId);
        params.put("TableType", tableType);
        params.put("AppId", 45);
        // encode is called with the same RequestParams instance it belongs to. The returned
        // string, not the map, is what travels with the request.
        String encode = params.encode(params);
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .deleteAddress("Common.App.DeleteAddress", "1", String.valueOf(System.currentTimeMillis()), encode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
