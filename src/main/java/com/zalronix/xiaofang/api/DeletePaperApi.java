package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.DeletePaperContract.DeletePaperService;
import com.zalronix.xiaofang.httpbean.ZYDeleteAppPaperBean;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

public class DeletePaperApi implements DeletePaperService {
    @Override
    public void deletePaper(int paperId,final ResultCallback<ZYDeleteAppPaperBean> resultCallback) {
        RequestParams params = new RequestParams();
        params.put("UserGroupId", UserSession.getUserGroupId());
        params.put("UserAuthKey", UserSession.getUserAuthKey());
        params.put("PaperId", paperId);
        params.put("AppId", 45);
        // execute() only returns the JSON text, which is dropped: no request is sent and the
        // callback is never called.
        params.execute();
    }
}
