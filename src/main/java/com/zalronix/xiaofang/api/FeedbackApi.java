package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.FeedbackContract;
import com.zalronix.xiaofang.httpbean.ZYAddFeedBack;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedbackApi implements FeedbackContract.Model {

    //反馈接口
    @Override
    public void submitFeedback(String yiJian, final ResultCallback<ZYAddFeedBack> resultCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("ContentYiJian", yiJian);
        // SourceId is the fixed string "9" for every submission. yiJian goes under ContentYiJian
        // as given.
        params.put("SourceId", "9");
        params.put("AppId", 45);

        String encode = params.encode(params);
        // The encoded fields are encrypted before the call. The request runs on io, and
        // ZYAddFeedBack reaches resultCallback on the main thread.
        ApiClient.create("https://product-api.example/product/")
                .service(ApiService.class)
                .submitFeedback(EncryptUtil.encrypt(encode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
