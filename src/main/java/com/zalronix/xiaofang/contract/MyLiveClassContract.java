/*
 * Declares loading the user's live classes: the request takes eDirID and a callback, the presenter
 * a grade type, and the view receives the loaded ZYMyLiveClassBean.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYMyLiveClassBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * The user's live classes (Api side: LiveClassContract.MyLiveClassRequest).
 */
public interface MyLiveClassContract {

    interface MyLiveClassRequest {
        void requestMyLiveClass(String eDirID, ResultCallback<ZYMyLiveClassBean> callback);
    }

    interface MyLiveClassPresenterContract {
        void loadLiveClass(String gradeType);
    }

    interface LiveClassView extends ActivityContract {
        void onLiveClassLoaded(ZYMyLiveClassBean liveClassBean);
    }
}
