/*
 * Uploads a profile picture and saves profile fields through UserInfoApi2 for a
 * UserInfoEditContract view. Each method shows loading before its request and hides it on both
 * outcomes. The two replies are judged differently: the image reply by its result string and
 * errCode, and the profile reply by its numeric code.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.UserInfoApi2;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.UserInfoEditContract;
import com.zalronix.xiaofang.httpbean.ZYSaveImageBean;
import com.zalronix.xiaofang.httpbean.ZYSaveUserInfo;

public class SaveUserInfoPresenter2 implements UserInfoEditContract.Presenter {
    UserInfoEditContract.UserInfoContract model;
    UserInfoEditContract.View view;

    public SaveUserInfoPresenter2(UserInfoEditContract.View view) {
        this.view=view;
        model=new UserInfoApi2();
    }

    @Override
    public void saveImage(String imageBase64) {
        view.showLoading();
        // imageBase64 is sent exactly as given, and no encoding happens here.
        model.uploadHeadImage(imageBase64, new ResultCallback<ZYSaveImageBean>() {
            @Override
            public void onSuccess(ZYSaveImageBean zySaveImageBean) {
                view.hideLoading();
                if (zySaveImageBean != null) {
                    // Only "false" counts as a rejection. Any other result, null included, goes to
                    // onSaveImage. Within a rejection, errCode "100" is a warning and any other
                    // code is an error.
                    if ("false".equals(zySaveImageBean.getResult())) {
                        if ("100".equals(zySaveImageBean.getErrCode())) {
                            view.showWarning(zySaveImageBean.getErrMsg());
                        }else {
                            view.showError(zySaveImageBean.getErrMsg());
                        }
                    }else {
                        view.onSaveImage(zySaveImageBean);
                    }
                }else {
                    // A null bean on success shows a fixed message as an error.
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

    @Override
    public void saveUserInfo(String name, String educationLevel, String gender, String workSeniority,String headImageUrl) {
        view.showLoading();
        // All five values, including headImageUrl, are sent as given.
        model.updateUserInfo(name, educationLevel, gender, workSeniority,headImageUrl, new ResultCallback<ZYSaveUserInfo>() {
            @Override
            public void onSuccess(ZYSaveUserInfo zySaveUserInfo) {
                view.hideLoading();
                if (zySaveUserInfo != null) {
                    // Only code 1 succeeds. Every other code, 100 included, shows errMsg as an
                    // error, unlike saveImage, which turns errCode "100" into a warning.
                    if (1 == zySaveUserInfo.getCode()) {
                        view.onSaveUserInfo(zySaveUserInfo);
                    }else {
                        view.showError(zySaveUserInfo.getErrMsg());
                    }
                }else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String msg) {
                view.hideLoading();
                // A network failure shows its message after loading is hidden.
                view.showError(msg);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }
}
