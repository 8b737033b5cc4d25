/*
 * Loads recorded lessons for an exam, optionally narrowed by package, and course details for a
 * lesson, through ExamRecordingApi for a RecordingContract view. Replies are judged by numeric
 * code. Code 1 shows the result. Code 100 shows a warning and blanks the key and id in the static
 * UserSession, so the change reaches beyond this view. Any other code shows an error. The two
 * recording methods also send code 1004 to showResult.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.ExamRecordingApi;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.contract.RecordingContract;
import com.zalronix.xiaofang.httpbean.StudyKeChengBean;
import com.zalronix.xiaofang.httpbean.ZYRecordingBean;

public class StudyRecordPresenter implements RecordingContract.Presenter {
    private RecordingContract.ExamRecordingContract model;
    private RecordingContract.View view;

    public StudyRecordPresenter(RecordingContract.View view) {
        this.view=view;
        // One ExamRecordingApi serves all three methods.
        model=new ExamRecordingApi();
    }

    @Override
    public void loadRecording(String examId) {
        // Loading is always shown here, unlike getStudyCourses.
        view.showLoading();
        model.fetchRecording(examId, new ResultCallback<ZYRecordingBean>() {
            @Override
            public void onSuccess(ZYRecordingBean zyRecordingBean) {
                // Only onSuccess returns early on a null view; in that case loading is not hidden
                // and nothing is shown.
                if(view==null)return;
                view.hideLoading();
                if (zyRecordingBean != null) {
                    // Code 1 is the only value that goes straight to showResult.
                    if (1 == zyRecordingBean.getCode()) {
                        view.showResult(zyRecordingBean);
                    }else {
                        view.showError("暂无数据");
                        // For a reply with code 100, the message becomes a warning and both
                        // session values are set to empty strings, not null.
                        if (100 == zyRecordingBean.getCode()) {
                            view.showWarning(zyRecordingBean.getMessage());
                            UserSession.setSessionKey("");
                            UserSession.setSessionId("");
                        }else if (1004 == zyRecordingBean.getCode()) {
                            view.showResult(zyRecordingBean);
                        }else {
                            // Any other code shows the bean's getMessage as an error.
                            view.showError(zyRecordingBean.getMessage());
                        }
                    }
                }else {
                    // A null bean on success shows a fixed message as an error.
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onFailure(String msg) {
                // Here view is dereferenced with no null check.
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
    public void getStudyCourses(String examId,String lessonId,String packageId,boolean isTakeCourse) {
        // With isTakeCourse false no loading indicator is shown, but hideLoading still runs on every
        // reply. The view must accept a hide without a matching show.
        if (isTakeCourse)
        view.showLoading();
        // examId, lessonId and packageId are passed as given. isTakeCourse affects only the
        // loading indicator.
        model.fetchCourse(examId, lessonId, packageId, new ResultCallback<StudyKeChengBean>() {
            @Override
            public void onSuccess(StudyKeChengBean zyStudyKeChengBean) {
                view.hideLoading();
                if (zyStudyKeChengBean != null) {
                    // Unlike loadRecording, this has no view null check and no 1004 case, and
                    // errors read getErrMsg instead of getMessage.
                    if (1 == zyStudyKeChengBean.getCode()) {
                        view.showResult(zyStudyKeChengBean);
                    }else {
                        if (100 == zyStudyKeChengBean.getCode()) {
                            // Code 100 warns and blanks both UserSession values, as in
                            // loadRecording.
                            view.showWarning(zyStudyKeChengBean.getErrMsg());
                            UserSession.setSessionKey("");
                            UserSession.setSessionId("");
                        }else {
                            // Every code other than 1 and 100 shows errMsg as an error.
                            view.showError(zyStudyKeChengBean.getErrMsg());
                        }
                    }
                }else {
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

    /**
     * Handles replies like loadRecording, but picks the list by examId and packageId through
     * fetchRecordingByPackage.
     */
    @Override
    public void loadRecordingDetail(String examId, String packageId) {
        view.showLoading();
        // The same examId and packageId pair selects the list. The reply handling below mirrors
        // loadRecording line for line.
        model.fetchRecordingByPackage(examId, packageId, new ResultCallback<ZYRecordingBean>() {
            @Override
            public void onSuccess(ZYRecordingBean zyRecordingBean) {
                // A null view ends here without hiding loading.
                if(view==null)return;
                view.hideLoading();
                if (zyRecordingBean != null) {
                    if (1 == zyRecordingBean.getCode()) {
                        view.showResult(zyRecordingBean);
                    }else {
                        view.showError("暂无数据");
                        // Code 100 clears the session the same way as in loadRecording.
                        if (100 == zyRecordingBean.getCode()) {
                            view.showWarning(zyRecordingBean.getMessage());
                            UserSession.setSessionKey("");
                            UserSession.setSessionId("");
                        }else if (1004 == zyRecordingBean.getCode()) {
                            // As in loadRecording, code 1004 goes to showResult.
                            view.showResult(zyRecordingBean);
                        }else {
                            view.showError(zyRecordingBean.getMessage());
                        }
                    }
                }else {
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
}
