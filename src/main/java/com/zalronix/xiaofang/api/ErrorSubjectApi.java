/*
 * Loads error subjects for one directory, subject and paper type. The three arguments join the
 * session's group id, auth key and a fixed AppId in the request, which goes to the data base URL
 * unencrypted. The reply is delivered to the callback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.ErrorSubjectContract.ErrorSubjectModelContract;
import com.zalronix.xiaofang.httpbean.ZYErrorSubject;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ErrorSubjectApi implements ErrorSubjectModelContract {
    @Override
    public void loadErrorSubject(String directoryId, int subjectId, int paperType, ResultCallback<ZYErrorSubject> resultCallback) {
         RequestParams requestParams = new RequestParams();
        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("UserAuthKey", UserSession.getUserAuthKey());

        // directoryId is sent under the key Directory and paperType under PaperType, so renaming a
        // parameter leaves the keys unchanged.
        requestParams.put("Directory", directoryId);

        requestParams.put("SubjectId", subjectId);

        requestParams.put("PaperType", paperType);

        requestParams.put("AppId", 45);

        // Both thread hops matter: without subscribeOn the request would start on the calling
        // thread, and without observeOn the callback would run on an io thread instead of the main
        // thread.
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchErrorSubjects("Common.App.GetErrorSubject", "1", String.valueOf(System.currentTimeMillis()), requestParams.buildContent(requestParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
