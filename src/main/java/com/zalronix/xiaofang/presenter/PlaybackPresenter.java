/*
 * Loads playback data for a PlaybackContract view through PlaybackApi. Both fetch methods handle
 * replies the same way. They show loading first, hide it on every reply, then pass the bean to
 * showResult or the failure message to showError.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.api.PlaybackApi;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.contract.PlaybackContract;
import com.zalronix.xiaofang.httpbean.ZYPlayLuBoBean;

public class PlaybackPresenter implements PlaybackContract.Presenter {
    /**
     * Typed as the PlaybackRequest interface but always built as a PlaybackApi in the constructor.
     */
    PlaybackContract.PlaybackRequest model;
    PlaybackContract.View view;

    public PlaybackPresenter(PlaybackContract.View view) {
        this.view=view;
        model=new PlaybackApi();
    }

    @Override
    public void fetchPlayback(String packageId, String subjectId, String classType, String examId) {
        view.showLoading();
        // The four ids go to requestPlayback as given.
        model.requestPlayback(packageId, subjectId, classType, examId, new ResultCallback<ZYPlayLuBoBean>() {
            @Override
            public void onSuccess(ZYPlayLuBoBean zyPlayLuBoBean) {
                view.hideLoading();
                // The bean is passed on with no null or code check, so the view must handle a null
                // or error reply itself.
                view.showResult(zyPlayLuBoBean);
            }

            @Override
            public void onFailure(String msg) {
                view.hideLoading();
                // Failure shows the message as an error after loading is hidden.
                view.showError(msg);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

    /**
     * Returns the same bean type as fetchPlayback, but uses requestPlaybackList with no package id
     * and an empty vipType.
     */
    @Override
    public void fetchPlaybackById(String subjectId, String classType, String examId) {
        view.showLoading();
        model.requestPlaybackList(subjectId, classType, examId, "", new ResultCallback<ZYPlayLuBoBean>() {
            @Override
            public void onSuccess(ZYPlayLuBoBean zyPlayLuBoBean) {
                view.hideLoading();
                // As in fetchPlayback, the result is passed on unchecked.
                view.showResult(zyPlayLuBoBean);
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
