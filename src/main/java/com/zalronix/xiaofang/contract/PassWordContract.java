/*
 * Pairs three SMS-based requests, each reporting through a ResultCallback, with presenter calls
 * taking the same inputs minus the callback. Code sending and SMS login must be handled by every
 * view, while the two password-reset hooks default to doing nothing, so a screen that never resets
 * a password can leave them out.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYLoginBean;
import com.zalronix.xiaofang.httpbean.ZYPassWorldBean;
import com.zalronix.xiaofang.httpbean.ZYPhoneCodeBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * SMS code, SMS login and password recovery. The SMS login screen and the find-password screen
 * are both PassWordContractViews; each handles the replies of the requests it makes.
 */
public interface PassWordContract {

    interface PhoneLoginRequest {
        /**
         * type and retUrl travel with the number; loginTypeId is shared with the SMS login call.
         */
        void requestPhoneCode(String type, String retUrl, String phoneNum, String loginTypeId, ResultCallback<ZYPhoneCodeBean> callback);

        void requestCodeLogin(String phoneNum, String jiaoYanMa, String loginTypeId, String retUrl, ResultCallback<ZYLoginBean> callback);

        void requestPasswordReset(String phoneNum, String jiaoYanMa, String password, ResultCallback<ZYPassWorldBean> callback);
    }

    interface Presenter {
        void sendPhoneCode(String type, String retUrl, String phoneNum, String loginTypeId);

        void loginByPhone(String phoneNumber, String jiaoYanMa, String loginTypeId, String retUrl);

        void resetPassword(String phoneNumber, String jiaoYanMa, String password);
    }

    interface View extends ActivityContract {
        void onSendCodeResult(ZYPhoneCodeBean data);

        void onLoginResult(ZYLoginBean data);

        default void onPasswordResetResult(ZYPassWorldBean data) {
        }

        /**
         * A second reset hook with the same ZYPassWorldBean argument; both are empty by default.
         */
        default void onPassWorldResult(ZYPassWorldBean data) {
        }
    }

    interface PassWordContractView extends View {
    }
}
