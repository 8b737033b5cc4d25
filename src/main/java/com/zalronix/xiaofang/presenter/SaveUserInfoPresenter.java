/*
 * Submits a password change through a ChangePasswordApi for a ChangePasswordView, using three
 * passwords given once at construction. saveUserInfo shows loading and sends them, and both
 * callback paths hide loading before reporting. An int code of 1 sends the bean to showData; any
 * other code sends getErrMsg() to showError, and a null body gets a fixed error message. Calling
 * saveUserInfo again resends the same three values, so new input needs a new presenter.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.contract.ChangePasswordContract.ChangePasswordPresenterContract;
import com.zalronix.xiaofang.contract.ChangePasswordContract.ChangePasswordRequest;
import com.zalronix.xiaofang.contract.ChangePasswordContract.ChangePasswordView;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYSaveUserInfo;
import com.zalronix.xiaofang.api.ChangePasswordApi;

/**
 * Sends the old, new and confirm passwords, all fixed at construction, through the
 * change-password request.
 */
public class SaveUserInfoPresenter implements ChangePasswordPresenterContract {

    ChangePasswordView view;
    ChangePasswordRequest model;
    private String oldPwd;
    private String newPwd;
    private String confirmPwd;
    private String extra;
    private String extraOne;
    private String extraTwo;
    private String extraThree;

    public SaveUserInfoPresenter(ChangePasswordView view, String oldPwd, String newPwd, String confirmPwd) {
        this.view = view;
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
        this.confirmPwd = confirmPwd;
        this.extra = extra;

        model = new ChangePasswordApi();
    }

    @Override
    public void saveUserInfo() {
        // 展示Loading
        view.showLoading();
        // The three passwords given at construction are passed on unchanged.
        model.changePassword(oldPwd, newPwd, confirmPwd, new ResultCallback<ZYSaveUserInfo>() {
            @Override
            public void onSuccess(ZYSaveUserInfo data) {
                // 隐藏Loading
                view.hideLoading();

                if (data != null) {
                    // There is no expired branch here; a code of 100 goes to showError like any
                    // other code that is not 1.
                    if (1 != data.getCode()) {
                        // 显示提示信息
                        view.showError(data.getErrMsg());
                    } else {
                        view.showData(data);
                    }

                } else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String s) {
                // 隐藏Loading
                view.hideLoading();
                // 显示提示信息
                view.showError(s);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
