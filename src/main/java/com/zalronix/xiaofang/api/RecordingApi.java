/*
 * Fetches the recorded courses for a given exam from the data service, as the RecordingContract
 * request implementation. The session fields, examID and AppId are serialized with toRequestJson
 * and sent unencrypted to Common.App.GetRecording with a "1" and the current time in milliseconds.
 * The ZYRecordingBean reply goes to the caller's ResultCallback on the main thread.
 */
package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.RecordingContract;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYRecordingBean;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecordingApi implements RecordingContract.RecordingRequest {
    @Override
    public void requestRecording(String examID, ResultCallback<ZYRecordingBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // examID comes from the caller here, unlike the fixed ExamID in MyLiveClassApi.
        params.put("ExamID", examID);
        params.put("AppId", 45);
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchRecordings("Common.App.GetRecording", "1", String.valueOf(System.currentTimeMillis()), params.toRequestJson( params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
