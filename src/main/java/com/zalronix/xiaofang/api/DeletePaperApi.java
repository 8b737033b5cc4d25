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
        // Unlike the other calls, the parameters are neither signed nor encrypted before
        // execute(), and the callback is not passed on.
        params.execute();
    }
}
