/*
 * Declares two registration requests, both reporting ZYRegisterBean through callbacks, with one
 * presenter per request; RegisterMobileContract merges both request interfaces so a single
 * implementer can answer either presenter. The view gets the result bean or one of two no-data
 * hooks.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYRegisterBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Registration, full form or by mobile only. RegisterApi serves both models.
 */
public interface RegisterContract {

    interface UserRegisterContract {
        void register(String userName, String verificationCode, String password, String loginType, String model, String openType, String openId, String channelCode, ResultCallback<ZYRegisterBean> callback);
    }

    interface QuickRegisterContract {
        void registerByMobile(String mobile, String verificationCode, String password, ResultCallback<ZYRegisterBean> callback);
    }

    interface RegisterMobileContract extends UserRegisterContract, QuickRegisterContract {
    }

    interface RegisterPresenter {
        /**
         * Passes the model argument under the name deviceModel.
         */
        void register(String userName, String verificationCode, String password, String loginType, String deviceModel, String openType, String openId, String channelCode);
    }

    interface RegisterMobilePresenter {
        void registerByPhone(String phone, String verificationCode, String password);
    }

    interface RegisterView extends ActivityContract {
        void showResult(ZYRegisterBean zyRegisterBean);

        void onNoData(Object data);

        /**
         * Carries a second Object alongside the data, unlike onNoData.
         */
        void onNoDataWithMessage(Object data, Object o);
    }
}
