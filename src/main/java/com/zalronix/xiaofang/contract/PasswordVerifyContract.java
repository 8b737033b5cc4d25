/*
 * Declares a model call that checks a password and reports a ZYAddressDelete through its callback.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.ZYAddressDelete;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Verifying a password.
 */
public interface PasswordVerifyContract {

    interface Model {
        void verifyPassword(String password, ResultCallback<ZYAddressDelete> resultCallback);
    }
}
