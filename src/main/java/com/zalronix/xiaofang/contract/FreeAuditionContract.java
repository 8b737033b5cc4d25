/*
 * Roles for trial lessons: loading them by directory and subject, and counting a play by an int
 * lesson id.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYFreeAuditionsBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Free trial lessons and counting a trial play. The player screen sees the view as DeleteContract2.
 */
public interface FreeAuditionContract {

    interface FreeAuditionModelContract {
        void loadFreeAuditions(String directoryId, int subjectId, ResultCallback<ZYFreeAuditionsBean> resultCallback);

        void addTrialCount(int videoLessonId, ResultCallback<EmptyBean> resultCallback);
    }

    interface FreeAuditionPresenterContract {
        void loadFreeAuditions(String directoryId, int subjectId);

        /**
         * Passes the same int id that the model's addTrialCount takes. DeleteView declares a
         * method only for the lesson list, not for the count's EmptyBean reply.
         */
        void submitAudition(int lessonId);
    }

    interface DeleteView extends ActivityContract {
        void onFreeAuditionsLoaded(ZYFreeAuditionsBean zyFreeAuditionsBean);
    }
}
