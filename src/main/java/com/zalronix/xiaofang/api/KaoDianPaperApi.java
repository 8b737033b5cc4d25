/*
 * Requests a generated paper for one subject. The session group id and auth key, the caller's
 * subjectId and the fixed EDirID, DirectoryID and AppId are built into content and passed through
 * EncryptUtil.encrypt. The content is posted to the product base URL, and the ZYKaoDianPaperBean
 * reply is delivered to the callback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.KaoDianPaperContract.KaoDianPaperService;
import com.zalronix.xiaofang.httpbean.ZYKaoDianPaperBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class KaoDianPaperApi implements KaoDianPaperService {
    @Override
    public void loadKaoDianPaper(String subjectId, ResultCallback<ZYKaoDianPaperBean> resultCallback) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        // subjectId arrives as a String here, while the other requests in this package that send a
        // subject id put it as an int.
        requestParams.put("SubjectID", subjectId);

        requestParams.put("EDirID", "1083");

        requestParams.put("DirectoryID", "1");

        requestParams.put("AppId", 45);

        String content = requestParams.buildContent(requestParams);
        ApiClient.create("https://api.product.example/product/").create(ApiService.class)
                .generateSmartPaper(EncryptUtil.encrypt(content))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYKaoDianPaperBean>(resultCallback));
    }
}
