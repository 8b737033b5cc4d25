/*
 * Loads live class data for a given gradeType through a MyLiveClassApi and passes the bean to a
 * LiveClassView. loadLiveClass shows loading, and both callback paths hide it first; success goes
 * to onLiveClassLoaded and the failure text goes to showError.
 */
package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.contract.MyLiveClassContract.LiveClassView;
import com.zalronix.xiaofang.contract.MyLiveClassContract.MyLiveClassPresenterContract;
import com.zalronix.xiaofang.contract.MyLiveClassContract.MyLiveClassRequest;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.httpbean.ZYMyLiveClassBean;
import com.zalronix.xiaofang.api.MyLiveClassApi;

public class MyLiveClassPresenter implements MyLiveClassPresenterContract {
    private LiveClassView view;
    private MyLiveClassRequest model;

    public MyLiveClassPresenter(LiveClassView view) {
        this.view = view;
        // The API object is created per presenter, so no model has to be set up before
        // loadLiveClass is called.
        model = new MyLiveClassApi();
    }

    @Override
    public void loadLiveClass(String gradeType) {
        // 展示Loading
        view.showLoading();
        // gradeType is forwarded unchecked, and the bean reaches onLiveClassLoaded without any code check,
        // null included.
        model.requestMyLiveClass(gradeType, new ResultCallback<ZYMyLiveClassBean>() {
            @Override
            public void onSuccess(ZYMyLiveClassBean data) {
                // 隐藏Loading
                view.hideLoading();
                // 显示数据
                view.onLiveClassLoaded(data);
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
