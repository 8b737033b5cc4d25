/*
 * Roles for a password change: the request sends the old, new and confirmation passwords and
 * reports a ZYSaveUserInfo. The presenter's saveUserInfo takes no passwords as parameters.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYSaveUserInfo;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Changing the password.
 */
public interface ChangePasswordContract {

    interface ChangePasswordRequest {
        void changePassword(String oldPwd, String newPwd, String confirmPwd, ResultCallback<ZYSaveUserInfo> callback);
    }

    interface ChangePasswordPresenterContract {
        void saveUserInfo();
    }

    /**
     * Declares nothing beyond ActivityContract, so replies reach this view only through that
     * interface's methods.
     */
    interface ChangePasswordView extends ActivityContract {
    }
}
