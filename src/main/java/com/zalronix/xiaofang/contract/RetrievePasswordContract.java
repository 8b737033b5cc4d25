/*
 * Declares one model call that resets a password from a user name, xiaoYanMa and new password,
 * reporting ZYZhaoHuiPassword.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.ZYZhaoHuiPassword;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Resetting a forgotten password.
 */
public interface RetrievePasswordContract {

    interface Model {
        void resetPassword(String userName, String xiaoYanMa, String newPass, ResultCallback<ZYZhaoHuiPassword> resultCallback);
    }
}
