package com.zalronix.xiaofang.contract;

/**
 * Api-side name of UserInfoEditContract.
 */
public interface SaveUserInfoContract {

    interface UserInfoContract extends UserInfoEditContract.UserInfoContract {
    }
}
