/*
 * Requests recording data for a course id through a RecordingApi and hands the result to a
 * RecordingView. requestRecording shows loading, and each callback path hides it first. Success
 * passes the bean to showData with no result or code check, so a null bean reaches the view;
 * failure passes the callback's text to showError.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.contract.RecordingContract.RecordingPresenterContract;
import com.zalronix.xiaofang.contract.RecordingContract.RecordingRequest;
import com.zalronix.xiaofang.contract.RecordingContract.RecordingView;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYRecordingBean;
import com.zalronix.xiaofang.api.RecordingApi;

public class RecordingPresenter implements RecordingPresenterContract {
    private RecordingView view;
    private RecordingRequest model;

    public RecordingPresenter(RecordingView view) {
        this.view = view;
        model = new RecordingApi();
    }


    @Override
    public void requestRecording(String kuCourseId) {
        // 展示Loading
        view.showLoading();
        model.requestRecording(kuCourseId, new ResultCallback<ZYRecordingBean>() {
            @Override
            public void onSuccess(ZYRecordingBean data) {
                // 隐藏Loading
                view.hideLoading();
                // 显示正常页面
                view.showData(data);
            }

            @Override
            public void onFailure(String s) {
                // 隐藏Loading
                view.hideLoading();
                // 显示错误信息
                view.showError(s);
            }

            @Override
            public Object getView() {
                return view;
            }
        });
    }

}
