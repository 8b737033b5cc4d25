/*
 * Sends one signed request that carries record ids and a table name. deleteRecords fills
 * RequestParams with the session's group id and auth key, the two arguments and a fixed AppId. It
 * then passes the signed string to ApiService.deleteTableRecord, together with a method name, "1"
 * and a millisecond timestamp.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.DeleteContract.AddressService;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddressDeleteApi2 implements AddressService {

    @Override
    public void deleteRecords(String recordIds, String tableName,final ResultCallback<ZYAddressDelete> callback) {
        // RId and TableName are put unchanged as strings.
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("RId", recordIds);
        params.put("TableName", tableName);
        params.put("AppId", 45);
        // subscribeOn(io) moves the request off the main thread wherever it sits in the chain, and
        // observeOn hands results to the CallbackObserver on the main thread. The signed text is
        // passed without EncryptUtil.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .deleteTableRecord("Common.App.DeleteTableRecord", "1", String.valueOf(System.currentTimeMillis()), params.sign(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
