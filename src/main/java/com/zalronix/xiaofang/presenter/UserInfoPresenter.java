/*
 * Loads three things for the signed-in user through a UserInfoApi: the profile, the message list
 * and the study info. None of the three methods shows or hides progress. Each callback maps the
 * reply onto onTokenExpired, showError or a show method. The profile reply is judged by an integer
 * code, where 1 is success and 100 also clears the token and user name in UserSession. The message
 * list and study info use the string result and errCode, and treat code "1004" like success.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.UserInfoContract.UserInfoModelContract;
import com.zalronix.xiaofang.contract.UserInfoContract.UserInfoPresenterContract;
import com.zalronix.xiaofang.contract.UserInfoContract.UserInfoViewContract;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.httpbean.StudyInfoBean;
import com.zalronix.xiaofang.httpbean.ZYGetUserInfo;
import com.zalronix.xiaofang.httpbean.ZYMessageList;
import com.zalronix.xiaofang.api.UserInfoApi;

public class UserInfoPresenter implements UserInfoPresenterContract {

    UserInfoViewContract view;
    UserInfoModelContract model;

    public UserInfoPresenter(UserInfoViewContract view) {
        this.view = view;
        model = new UserInfoApi();
    }

    @Override
    public void loadUserInfo() {

        // No progress is shown for this request, so the view gets no loading state from this
        // presenter.
        model.loadUserInfo(new ResultCallback<ZYGetUserInfo>() {
            @Override
            public void onSuccess(ZYGetUserInfo beanResult) {
                if (beanResult != null) {
                    // For example, a reply with code 100 notifies the view and then blanks the
                    // token before the user name. Any other code except 1 shows getMessage.
                    if (1 != beanResult.getCode()) {
                        if (100 == beanResult.getCode()) {
                            view.onTokenExpired(beanResult.getMessage());
                            UserSession.setToken("");
                            UserSession.setUserName("");
                        } else {
                            view.showError(beanResult.getMessage());
                        }
                    } else {
                        view.showUserInfo(beanResult);
                    }
                } else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String error) {
                // A transport failure only shows its message and leaves UserSession untouched.
                view.showError(error);
            }

            @Override
            public Object getTarget() {
                return view;
            }
        });
    }

    /**
     * 加载消息列表
     */
    @Override
    public void loadMessageList() {
        model.loadMessageList(new ResultCallback<ZYMessageList>() {
            @Override
            public void onSuccess(ZYMessageList bean) {
                if (bean != null) {
                    // Only the exact lowercase "false" is a failure. A null or any other result
                    // value shows getData.
                    if ("false".equals(bean.getResult())) {
                        if ("100".equals(bean.getErrCode())) {
                            view.onTokenExpired(bean.getErrMsg());
                        } else if ("1004".equals(bean.getErrCode())) {
                            view.showMessageList(bean.getData());
                        } else {
                            view.showError(bean.getErrMsg());
                        }
                    } else {
                        view.showMessageList(bean.getData());
                    }
                } else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String paramErrorMsg) {
                view.showError(paramErrorMsg);
            }

            @Override
            public Object getTarget() {
                return view;
            }
        });
    }

    /**
     * 获取学习信息
     */
    @Override
    public void loadStudyInfo() {
        model.loadStudyInfo(new ResultCallback<StudyInfoBean>() {
            @Override
            public void onSuccess(StudyInfoBean result) {
                if (result != null) {
                    // Routing matches the message list. On both the success and "1004" paths, the
                    // whole bean rather than getData goes to showStudyInfo.
                    if ("false".equals(result.getResult())) {
                        if ("100".equals(result.getErrCode())) {
                            view.onTokenExpired(result.getErrMsg());
                        } else if ("1004".equals(result.getErrCode())) {
                            view.showStudyInfo(result);
                        } else {
                            view.showError(result.getErrMsg());
                        }
                    } else {
                        view.showStudyInfo(result);
                    }
                } else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String paramErrorMsg) {
                // Failure text is shown with no token handling.
                view.showError(paramErrorMsg);
            }

            @Override
            public Object getTarget() {
                return view;
            }
        });
    }
}
