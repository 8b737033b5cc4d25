package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYSaveUserInfo;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Changing the password.
 */
public interface ChangePasswordContract {

    interface ChangePasswordRequest {
        void changePassword(String ddPwd, String newPwd, String confimPwd, ResultCallback<ZYSaveUserInfo> callback);
    }

    interface ChangePasswordPresenterContract {
        void saveUserInfo();
    }

    interface ChangePasswordView extends ActivityContract {
    }
}
