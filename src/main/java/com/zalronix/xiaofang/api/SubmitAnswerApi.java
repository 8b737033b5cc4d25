/*
 * Submits the answer to one question. submitAnswer puts the session's group id and auth key into
 * RequestParams together with the answer, the question type, Rid and the question and sub-question
 * ids. It then converts the parameters with toRequestString, encrypts them with EncryptUtil and
 * posts them via ApiService. The request runs on the IO scheduler, and CallbackObserver hands the
 * ZYSingleSubmit result to the ResultCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.SingleSubmitContract;
import com.zalronix.xiaofang.httpbean.ZYSingleSubmit;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SubmitAnswerApi implements SingleSubmitContract.SubmitAnswerContract {

    @Override
    public void submitAnswer(String answer, String questionType, String rid, String questionId, String smallSbjId, final ResultCallback<ZYSingleSubmit> callback) {

        // 创建请求参数对象
        RequestParams requestParams = new RequestParams();

        // 添加请求参数
        requestParams.put("UserGroupId", UserSession.getUserGroupId());
        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());
        // Each string argument is forwarded without checks; questionType is sent as SbjType and
        // questionId as SbjId.
        requestParams.put("UserAnswer", answer);
        requestParams.put("SbjType", questionType);
        requestParams.put("Rid", rid);
        requestParams.put("SbjId", questionId);
        // This key is spelled smallSbjId in lower camel case, unlike its neighbours, so keep the
        // exact spelling when editing.
        requestParams.put("smallSbjId", smallSbjId);
        requestParams.put("AppId", 45);

        // 将参数对象转换为字符串
        String requestJson = requestParams.toRequestString(requestParams);

        // 创建服务接口并执行请求
        ApiClient.forBaseUrl("https://course-api.example/product/").create(ApiService.class)
                .submitAnswer(EncryptUtil.encrypt(requestJson))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
