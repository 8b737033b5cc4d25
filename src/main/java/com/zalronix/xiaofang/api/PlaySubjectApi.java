/*
 * Fetches the practice questions attached to one lesson for playback. The lesson id and session
 * credentials are encoded, encrypted with EncryptUtil and sent to
 * ApiService.fetchExamPaperListByClass on the product host. PlaySubjectBean items reach the
 * callback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.PlaySubjectBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//播放随堂习题
public class PlaySubjectApi {

    public void loadPlaySubject(String lessonID, int subjectId, final ListCallback<PlaySubjectBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("AppId", 45);
        // The key is LessonId with this casing, even though the parameter is named lessonID.
        params.put("LessonId", lessonID);
        String encode = params.encode(params);

        ApiClient.create("https://product-api.example/product/")
                .service(ApiService.class)
                .fetchExamPaperListByClass(EncryptUtil.encrypt(encode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

}
