/*
 * Requests an SMS verification code through AuthKeyApi for an AuthKeyContainer view. Loading is
 * shown before the request and hidden on both outcomes.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.AuthKeyApi;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.AuthKeyContainer;
import com.zalronix.xiaofang.httpbean.ZYSmsBean;

public class SmsCodePresenter implements AuthKeyContainer.Presenter {
    private AuthKeyContainer.View view;
    private AuthKeyApi model;

    public SmsCodePresenter(AuthKeyContainer.View view) {
        this.view = view;
        model=new AuthKeyApi();
    }

    @Override
    public void sendSmsCode(String phone, int type) {
        view.showLoading();
        model.requestAuthKey(phone, type, new ResultCallback<ZYSmsBean>() {
            @Override
            public void onSuccess(ZYSmsBean zySmsBean) {
                view.hideLoading();
                // The checks short-circuit left to right, so a null bean or a null errCode falls
                // through to showResult. Only a non-null bean with errCode "100" becomes a
                // warning. For example, a null reply reaches showResult(null).
                if (zySmsBean != null&&zySmsBean.getErrCode()!=null&& zySmsBean.getErrCode().equals("100")) {
                    view.showWarning(zySmsBean.getErrMsg());
                }else {
                    // Every reply other than the "100" case lands here unchecked, so the view
                    // decides success.
                    view.showResult(zySmsBean);
                }
            }

            @Override
            public void onFailure(String msg) {
                view.hideLoading();
                // Failure shows the message as an error.
                view.showError(msg);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
