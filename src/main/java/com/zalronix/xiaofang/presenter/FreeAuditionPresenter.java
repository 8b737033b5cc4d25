/*
 * Loads the free audition lessons for a directory and subject, and reports a trial of a lesson,
 * both through a FreeAuditionApi. The load passes its reply straight to the DeleteView without
 * checking any result or error code. The trial report shows no progress and ignores its reply.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.FreeAuditionContract.DeleteView;
import com.zalronix.xiaofang.contract.FreeAuditionContract.FreeAuditionModelContract;
import com.zalronix.xiaofang.contract.FreeAuditionContract.FreeAuditionPresenterContract;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYFreeAuditionsBean;
import com.zalronix.xiaofang.api.FreeAuditionApi;

public class FreeAuditionPresenter implements FreeAuditionPresenterContract {
    private DeleteView view;
    private FreeAuditionModelContract model;

    public FreeAuditionPresenter(DeleteView view) {
        this.view = view;
        model = new FreeAuditionApi();
    }

    @Override
    public void loadFreeAuditions(String directoryId, int subjectId) {
        // Progress is hidden on both outcomes. On success the bean is passed through unchecked, so
        // a null result reaches onFreeAuditionsLoaded as is.
        view.showProgress();
        model.loadFreeAuditions(directoryId, subjectId, new ResultCallback<ZYFreeAuditionsBean>() {
            @Override
            public void onSuccess(ZYFreeAuditionsBean freeAuditionBean) {
                view.hideProgress();
                view.onFreeAuditionsLoaded(freeAuditionBean);
            }

            @Override
            public void onFailure(String paramErrorMsg) {
                view.hideProgress();
                // Only transport failures reach showError here, because server-side error codes
                // would arrive in onSuccess.
                view.showError(paramErrorMsg);
            }

            @Override
            public Object getTarget() {
                return view;
            }
        });

    }

    @Override
    public void submitAudition(int lessonId) {

        // Both callback methods are empty, so neither success nor failure of the trial report
        // reaches the view.
        model.addTrialCount(lessonId, new ResultCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean LessonBean) {
            }

            @Override
            public void onFailure(String paramErrorMsg) {

            }

            @Override
            public Object getTarget() {
                // This callback returns null as its target instead of the view.
                return null;
            }
        });
    }


}
