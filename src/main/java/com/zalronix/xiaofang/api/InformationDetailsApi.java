package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.InformationDetailsContract.InformationDetailsService;
import com.zalronix.xiaofang.httpbean.ZYInformationDetails;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

public class InformationDetailsApi implements InformationDetailsService {
    @Override
    public void loadInformationDetails(String xiaoXiId, String xiaoXiSource, ResultCallback<ZYInformationDetails> resultCallback) {
        RequestParams requestParams = new RequestParams();
        // The message id is sent as TableId and its source as SourceId. This request adds the
        // group id but no UserAuthKey.
        requestParams.put("TableId", xiaoXiId);

        requestParams.put("UserGroupId", UserSession.getUserGroupId());

        requestParams.put("SourceId", xiaoXiSource);

        requestParams.put("AppId", 45);

        requestParams.buildContent(requestParams);
    }
}
