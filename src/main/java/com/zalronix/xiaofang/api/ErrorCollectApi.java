/*
 * Loads the user's favourite questions or wrong questions for one subject, with type choosing the
 * endpoint. Both paths build the same session fields, SubjectID and ProblemType, then encode and
 * encrypt them and deliver the ErrorOrCollectBean list to the callback on the main thread. The
 * paths differ only in the endpoint and in the keys used for the two fixed directory values.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.ErrorOrCollectBean;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;
import com.zalronix.xiaofang.net.EncryptUtil;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.net.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//试题
public class ErrorCollectApi {

    public void loadErrorCollection(int type, int questionType, int subjectId, final ListCallback<ErrorOrCollectBean> callback) {

        // type 0 is the only favourites case. Any other value, for example 1 or -1, takes the
        // wrong-question branch and calls fetchErrorQuestions.
        if (type == 0) {
            RequestParams params = new RequestParams();
            params.put("UserGroupId", UserSession.getUserGroupId());
            params.put("UserAuthKey", UserSession.getUserAuthKey());
            params.put("SubjectID", subjectId);
            params.put("AppId", 45);
            // questionType 0 sends ProblemType "1,2"; every other value, such as 1 or 5, sends
            // "3,4".
            if (questionType == 0) {
                params.put("ProblemType", "1,2");
            } else {
                params.put("ProblemType", "3,4");
            }
            // The favourites path sends its fixed values under the keys EDirID and DirectoryId.
            params.put("EDirID", "1083");
            params.put("DirectoryId", "1");
            String encode = params.encode(params);

            //收藏夹
            ApiClient.create("https://product-api.example/product/")
                    .service(ApiService.class)
                    .fetchCollectedQuestions(EncryptUtil.encrypt(encode))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CallbackObserver<>(callback));
        } else {
            RequestParams params = new RequestParams();
            params.put("UserGroupId", UserSession.getUserGroupId());
            params.put("UserAuthKey", UserSession.getUserAuthKey());
            params.put("SubjectID", subjectId);
            params.put("AppId", 45);
            if (questionType == 0) {
                params.put("ProblemType", "1,2");
            } else {
                params.put("ProblemType", "3,4");
            }
            // The wrong-question path sends the same fixed values under ExamId and EDirectoryId
            // instead.
            params.put("ExamId", "1083");
            params.put("EDirectoryId", "1");
            String encode = params.encode(params);

            //错题夹
            ApiClient.create("https://product-api.example/product/")
                    .service(ApiService.class)
                    .fetchErrorQuestions(EncryptUtil.encrypt(encode))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CallbackObserver<>(callback));
        }


    }

}
