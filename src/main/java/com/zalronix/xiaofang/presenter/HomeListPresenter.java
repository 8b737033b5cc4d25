/*
 * Backs a study home screen with five independent requests to a HomeListApi: the home list, the
 * study items of a subject, a chapter page of the home list, a back time value and the user's
 * study info. Only the chapter page inspects its reply, through the integer code; the other four
 * pass the reply to the view as is. Only loadHomeList and loadStudyInfo call showProgress, but
 * every success and failure path calls hideProgress. Failures reach showError only in loadHomeList
 * and loadStudyInfo.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.StudyView.HomeListPresenterContract;
import com.zalronix.xiaofang.httpbean.BackTimeBean;
import com.zalronix.xiaofang.httpbean.StudyInfoBean;
import com.zalronix.xiaofang.httpbean.StudyItemBean;
import com.zalronix.xiaofang.httpbean.ZYShouYeListBean;
import com.zalronix.xiaofang.api.HomeListApi;

public class HomeListPresenter implements HomeListPresenterContract {

    /**
     * Set once in the constructor and called from every callback, so it must be non-null for any
     * request.
     */
    private com.zalronix.xiaofang.contract.StudyView.HomeListViewContract view;

    private com.zalronix.xiaofang.contract.StudyView.HomeListModelContract model;

    public HomeListPresenter(com.zalronix.xiaofang.contract.StudyView.HomeListViewContract view) {
        this.view = view;
        model = new HomeListApi();
    }

    /**
     * 获取首页列表
     */
    @Override
    public void loadHomeList() {
        view.showProgress();
        model.loadHomeList(new ResultCallback<ZYShouYeListBean>() {
            @Override
            public void onSuccess(ZYShouYeListBean result) {
                // The reply is passed unchecked, so a null or error-coded bean reaches
                // onShouYeListLoaded. The view is told before progress is hidden.
                view.onShouYeListLoaded(result);
                view.hideProgress();
            }

            @Override
            public void onFailure(String paramErrorMsg) {
                view.showError(paramErrorMsg);
                view.hideProgress();
            }

            @Override
            public Object getTarget() {
                return view;
            }
        });
    }

    @Override
    public void loadStudyItem(int subjectId) {
        // In this model call subjectId comes after the callback. loadHomeListByChapter takes its
        // ids before the callback.
        model.loadStudyItems(new ResultCallback<StudyItemBean>() {
            @Override
            public void onSuccess(StudyItemBean result) {
                // Chapters are passed unchecked. This method shows no progress of its own, yet
                // both callbacks hide it.
                view.onChaptersLoaded(result);
                view.hideProgress();
            }

            @Override
            public void onFailure(String paramErrorMsg) {
                // A failure only hides progress and shows no message.
                view.hideProgress();
            }

            @Override
            public Object getTarget() {
                return view;
            }
        }, subjectId);
    }

    @Override
    public void loadHomeListPage(int subjectId, int zhangJieOne, int zhangJieTwo) {
        // The three ids are forwarded to the model unchanged.
        model.loadHomeListByChapter(subjectId, zhangJieOne, zhangJieTwo, new ResultCallback<ZYShouYeListBean>() {
            @Override
            public void onSuccess(ZYShouYeListBean beanResult) {
                // Progress is hidden before the code is read.
                view.hideProgress();
                // Code 1 is success. Any other code sends getMessage to onMessageReceived, not to
                // showError.
                if (1 == beanResult.getCode()) {
                    view.onPaperLoaded(beanResult);
                } else {
                    view.onMessageReceived(beanResult.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                // A failure only hides progress, without any message.
                view.hideProgress();
            }

            @Override
            public Object getTarget() {
                return view;
            }
        });


    }


    @Override
    public void loadBackTime() {
        model.loadBackTime(new ResultCallback<BackTimeBean>() {

            @Override
            public void onSuccess(BackTimeBean result) {
                // The bean goes to onBackTimeLoaded unchecked. This method shows no progress
                // itself, and a failure only hides it.
                view.onBackTimeLoaded(result);
                view.hideProgress();
            }

            @Override
            public void onFailure(String paramErrorMsg) {
                view.hideProgress();
            }

            @Override
            public Object getTarget() {
                return view;
            }
        });
    }

    @Override
    public void loadStudyInfo() {
        view.showProgress();
        model.loadStudyInfoByUser(new ResultCallback<StudyInfoBean>() {
            @Override
            public void onSuccess(StudyInfoBean result) {
                // Same shape as loadHomeList: the reply is unchecked, the view is told before
                // progress is hidden, and failure text goes to showError.
                view.onStudyInfoLoaded(result);
                view.hideProgress();
            }

            @Override
            public void onFailure(String paramErrorMsg) {
                view.showError(paramErrorMsg);
                view.hideProgress();
            }

            @Override
            public Object getTarget() {
                return view;
            }
        });

    }
}
