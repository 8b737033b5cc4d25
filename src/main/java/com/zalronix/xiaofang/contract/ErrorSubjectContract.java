/*
 * Model, presenter and view roles for a paper's wrong questions. The presenter's load takes the
 * same three keys as the model's but no callback, and the view receives the whole ZYErrorSubject
 * bean.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYErrorSubject;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Wrong questions of a paper.
 */
public interface ErrorSubjectContract {

    interface ErrorSubjectModelContract {
        void loadErrorSubject(String directoryId, int subjectId, int paperType, ResultCallback<ZYErrorSubject> resultCallback);
    }

    interface ErrorSubjectPresenterContract {
        void loadErrorSubject(String directoryId, int subjectId, int paperType);
    }

    interface ErrorSubjectViewContract extends ActivityContract {
        void showErrorSubject(ZYErrorSubject errorSubject);
    }
}
