package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYPlayLuBoBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * A bought course's lessons, by video or by live id.
 */
public interface PlaybackContract {

    interface PlaybackRequest {
        void requestPlayback(String AllDataId, String subjectID, String ClassType, String ExamID, ResultCallback<ZYPlayLuBoBean> callback);

        void requestPlaybackList(String SubjectId, String eduSubjectId, String appId, String vipType, ResultCallback<ZYPlayLuBoBean> callback);
    }

    interface Presenter {
        void fetchPlayback(String courseId, String videoId, String token, String classId);

        void fetchPlaybackById(String courseId, String liveId, String token);
    }

    interface View extends ActivityContract {
        void showResult(ZYPlayLuBoBean zyPlayLuBoBean);
    }
}
