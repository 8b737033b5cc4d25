/*
 * Serves the course tab through one CurriculumApi. getCurriculum and reserveLive show loading,
 * hide it on either outcome and hand the bean to showCurriculum or showEmptyResult. getSubjects
 * runs without a loading indicator. loadCourse sends the same booking request as reserveLive but
 * through a ListCallback, so its reply reaches the view's onDataLoaded instead of showEmptyResult.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.CurriculumApi;
import com.zalronix.xiaofang.contract.CourseContract;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYCurriculumBean;
import com.zalronix.xiaofang.httpbean.ZYSubjectLanMuBean;
import com.zalronix.xiaofang.net.ListCallback;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * The course tab: courses, subjects and booking a live class. The course list page books under
 * the name loadCourse and gets the reply in onDataLoaded.
 */
public class CourseYuYuePresenter {
    private CourseContract.CourseView view;
    private CourseContract.CurriculumService model;

    public CourseYuYuePresenter(CourseContract.CourseView view) {
        this.view = view;
        model = new CurriculumApi();
    }

    public void getCurriculum(int type) {
        view.showLoading();
        model.fetchCurriculum(type, new ResultCallback<ZYCurriculumBean>() {
            @Override
            public void onSuccess(ZYCurriculumBean bean) {
                // Loading is hidden before the result is shown, and again on failure, so the
                // indicator clears on both paths.
                view.hideLoading();
                view.showCurriculum(bean);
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
     * Nothing is shown while this runs, so neither handler hides loading; a failure only reaches
     * showError.
     */
    public void getSubjects(int classOrExam) {
        model.fetchSubjectLanMu(classOrExam, new ResultCallback<ZYSubjectLanMuBean>() {
            @Override
            public void onSuccess(ZYSubjectLanMuBean bean) {
                view.showSubjects(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

    public void reserveLive(String liveClassId, int typeId) {
        view.showLoading();
        // liveClassId and typeId are forwarded unchanged; the reply carries no data, so
        // showEmptyResult only learns that the booking went through.
        model.reserveLiveClass(liveClassId, typeId, new ResultCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean bean) {
                view.hideLoading();
                view.showEmptyResult(bean);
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
     * Here the loading indicator is cleared by the ListCallback, which hides loading and progress
     * and calls onDataLoaded or showError only when the view is an ActivityContract.
     */
    public void loadCourse(String liveClassId, int typeId) {
        view.showLoading();
        model.reserveLiveClass(liveClassId, typeId, new ListCallback<EmptyBean>(view));
    }
}
