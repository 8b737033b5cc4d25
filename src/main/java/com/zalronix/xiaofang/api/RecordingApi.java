package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.RecordingContract;
import com.zalronix.xiaofang.http.RequestParams;
import com.zalronix.xiaofang.http.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYRecordingBean;

public class RecordingApi implements RecordingContract.RecordingRequest {
    @Override
    public void requestRecording(String examID, ResultCallback<ZYRecordingBean> callback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        // examID is put into the request as given, with no empty or null check here.
        params.put("ExamID", examID);
        params.put("AppId", 45);
        params.toRequestJson( params);
    }
}
