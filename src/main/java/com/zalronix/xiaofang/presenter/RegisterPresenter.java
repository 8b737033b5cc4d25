/*
 * Registers accounts through two RegisterApi instances. One is used through the full register
 * contract and the other through the quick mobile contract. Neither method shows or hides loading.
 * A success passes the bean to showResult unchecked, while failures are only logged or dropped.
 */
package com.zalronix.xiaofang.presenter;

import android.util.Log;

import com.zalronix.xiaofang.api.RegisterApi;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.RegisterContract;
import com.zalronix.xiaofang.httpbean.ZYRegisterBean;

public class RegisterPresenter implements RegisterContract.RegisterPresenter,RegisterContract.RegisterMobilePresenter {
    RegisterContract.RegisterView view;
    /**
     * Handles the full registration call.
     */
    RegisterContract.RegisterMobileContract model;
    /**
     * A second, separate RegisterApi used only for registerByPhone. This class shares no state
     * between the two instances.
     */
    RegisterContract.QuickRegisterContract quickModel;

    public RegisterPresenter(RegisterContract.RegisterView view) {
        this.view=view;
        model=new RegisterApi();
        quickModel = new RegisterApi();
    }

    @Override
    public void register(String userName, String verificationCode, String password, String loginType, String deviceModel,String openType,String openId,String channelCode) {
        // All eight strings pass through unchanged. Any of them may be empty or null as far as
        // this method is concerned.
        model.register(userName, verificationCode, password, loginType, deviceModel,openType,openId,channelCode, new ResultCallback<ZYRegisterBean>() {
            @Override
            public void onSuccess(ZYRegisterBean zyRegisterBean) {
                // No result check, so a null bean or a rejected registration reaches the view as
                // is.
                view.showResult(zyRegisterBean);
            }

            @Override
            public void onFailure(String msg) {
                // The failure is written to the log under the tag "log" only, and the view is not
                // told.
                Log.e("log",msg);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

    @Override
    public void registerByPhone(String phone, String verificationCode, String password) {
        // Needs only phone, verification code and password. A failure is silent.
        quickModel.registerByMobile(phone, verificationCode, password, new ResultCallback<ZYRegisterBean>() {
            @Override
            public void onSuccess(ZYRegisterBean zyRegisterBean) {
                // Same reply handling as register on success.
                view.showResult(zyRegisterBean);

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
