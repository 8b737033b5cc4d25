/*
 * Fetches the user's study time and a study report URL through StudyReportApi for a
 * StudyReportContainer view. Both methods show loading first and hide it on every reply. They
 * judge success differently: the time reply by its result string, and the URL reply by numeric
 * code 1. Both treat errCode "100" as a warning.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.StudyReportApi;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.StudyReportContainer;
import com.zalronix.xiaofang.httpbean.StudyReportUrlBean;
import com.zalronix.xiaofang.httpbean.ZYStudyTime;

public class StudyTimePresenter implements StudyReportContainer.Presenter {
    StudyReportContainer.View view;
    StudyReportContainer.StudyReportContract model;

    public StudyTimePresenter(StudyReportContainer.View view) {
        this.view=view;
        model=new StudyReportApi();
    }

    @Override
    public void loadStudyTime() {
        view.showLoading();
        // The request takes no parameters, and the user is not chosen in this class.
        model.getStudyTime(new ResultCallback<ZYStudyTime>() {
            @Override
            public void onSuccess(ZYStudyTime zyStudyTime) {
                view.hideLoading();
                if (zyStudyTime != null) {
                    // Only the exact string "false" is a rejection. Any other result, null
                    // included, counts as success and goes to showResult.
                    if ("false".equals(zyStudyTime.getResult())) {
                        if ("100".equals(zyStudyTime.getErrCode())) {
                            view.showWarning(zyStudyTime.getErrMsg());
                        }else {
                            view.showError(zyStudyTime.getErrMsg());
                        }
                    }else {
                        view.showResult(zyStudyTime);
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
    public void loadStudyReportUrl() {
        view.showLoading();
        model.getStudyReportUrl(new ResultCallback<StudyReportUrlBean>() {
            @Override
            public void onSuccess(StudyReportUrlBean studyReportUrlBean) {
                view.hideLoading();
                if (null != studyReportUrlBean) {
                    // Code 1 succeeds. Any other code falls back to the string errCode, so "100"
                    // warns and anything else, a null errCode included, shows errMsg as an error.
                    if (1 == studyReportUrlBean.getCode()) {
                        view.showResult(studyReportUrlBean);
                    }else {
                        if ("100".equals(studyReportUrlBean.getErrCode())) {
                            view.showWarning(studyReportUrlBean.getErrMsg());
                        }else {
                            view.showError(studyReportUrlBean.getErrMsg());
                        }
                    }
                }else {
                    // As in loadStudyTime, a null bean shows the fixed message.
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
