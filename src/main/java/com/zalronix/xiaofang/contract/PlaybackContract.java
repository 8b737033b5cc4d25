/*
 * Declares two lesson-list requests that both report a ZYPlayLuBoBean, their presenter calls, and
 * a view that shows that bean.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYPlayLuBoBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * A bought course's lessons: the recorded course of a package, or the live course of a subject.
 */
public interface PlaybackContract {

    interface PlaybackRequest {
        void requestPlayback(String packageId, String subjectId, String classType, String examId, ResultCallback<ZYPlayLuBoBean> callback);

        /**
         * Unlike requestPlayback it takes vipType and no package id; the presenter's
         * fetchPlaybackById takes neither, so vipType is not among its inputs.
         */
        void requestPlaybackList(String subjectId, String classType, String examId, String vipType, ResultCallback<ZYPlayLuBoBean> callback);
    }

    interface Presenter {
        void fetchPlayback(String packageId, String subjectId, String classType, String examId);

        void fetchPlaybackById(String subjectId, String classType, String examId);
    }

    interface View extends ActivityContract {
        void showResult(ZYPlayLuBoBean zyPlayLuBoBean);
    }
}
