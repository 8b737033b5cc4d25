package com.zalronix.xiaofang.api;

import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.VerificationCodeContract;
import com.zalronix.xiaofang.httpbean.ZYAddFeedBack;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

public class VerificationCodeApi implements VerificationCodeContract.Model {

    //修改手机
    @Override
    public void submitVerificationCode(String code, String mobile, ResultCallback<ZYAddFeedBack> resultCallback) {
        RequestParams params = new RequestParams();
        String userGroupId = UserSession.getUserGroupId();
        String userAuthKey = UserSession.getUserAuthKey();
        params.put("UserGroupId", userGroupId);
        params.put("UserAuthKey", userAuthKey);
        // code and mobile are sent as Code and Mobile, together with credentials read from the
        // current session at call time.
        params.put("Code", code);
        params.put("Mobile", mobile);
        params.put("AppId", 45);
        String encode = params.encode(params);

    }
}
