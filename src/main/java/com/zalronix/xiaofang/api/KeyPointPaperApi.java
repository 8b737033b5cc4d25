/*
 * Asks the product service to generate a smart paper from the given EDirID, SubjectID,
 * ZhangJieOne, ZhangJieTwo and PeiZhiTableId, as the KeyPointPaperContract request implementation.
 * Unlike most calls in this package, it serializes the params with build() before encrypting them.
 * It gets its client from ApiClient.create on the api.product.example base URL. The generated
 * paper arrives as a ZYKaoDianPaperBean in the caller's ResultCallback.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.KeyPointPaperContract;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYKaoDianPaperBean;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class KeyPointPaperApi implements KeyPointPaperContract.KeyPointPaperRequest {

    @Override
    public void requestKeyPointPaper(String edirID, String subjectID, String zhangJieOne, String zhangJieTwo, int peiZhiTableId, ResultCallback<ZYKaoDianPaperBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("EDirID", edirID);
        params.put("SubjectID", subjectID);
        params.put("ZhangJieOne", zhangJieOne);
        params.put("ZhangJieTwo", zhangJieTwo);
        params.put("AppId", 45);
        // peiZhiTableId is passed to put as an int, while the other caller values are strings.
        params.put("PeiZhiTableId", peiZhiTableId);

        ApiClient.create("https://api.product.example/product/").create(ApiService.class)
                .generateSmartPaper(EncryptUtil.encrypt(params.build()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

}
