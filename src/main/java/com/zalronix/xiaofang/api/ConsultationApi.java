package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.ConsultationContract.ConsultationService;
import com.zalronix.xiaofang.httpbean.ZYConsultation;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Parameters are built from the current session, but no request is sent and the callback is never
 * invoked.
 */
public class ConsultationApi implements ConsultationService {
    @Override
    public void fetchConsultation(final ResultCallback<ZYConsultation> callBack) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey",UserSession.getUserAuthKey());
        params.put("AppId", 45);
        // Only the parameters are built; no request is sent here.
        params.encode(params);
    }
}
