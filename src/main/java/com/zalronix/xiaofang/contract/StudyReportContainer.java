/*
 * Declares two fetches, study time and report URL, each reporting its own bean through a callback.
 * Both presenter calls feed a single view method typed Object, so the view must check the runtime
 * type to tell the results apart.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.StudyReportUrlBean;
import com.zalronix.xiaofang.httpbean.ZYStudyTime;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Study time and the study report page (Api side: StudyContract).
 */
public interface StudyReportContainer {

    interface StudyReportContract {
        void getStudyTime(ResultCallback<ZYStudyTime> callback);

        void getStudyReportUrl(ResultCallback<StudyReportUrlBean> callback);
    }

    interface Presenter {
        void loadStudyTime();

        void loadStudyReportUrl();
    }

    interface View extends ActivityContract {
        void showResult(Object result);
    }
}
