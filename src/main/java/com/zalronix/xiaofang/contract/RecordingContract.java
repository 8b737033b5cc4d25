package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.StudyKeChengBean;
import com.zalronix.xiaofang.httpbean.ZYRecordingBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Recorded lessons: one course's recordings (Recording*), and the user's bought courses and
 * recordings (ExamRecordingContract, Presenter, View; the page sees the view as StudyRecordContract).
 */
public interface RecordingContract {

    interface RecordingRequest {
        void requestRecording(String examID, ResultCallback<ZYRecordingBean> callback);
    }

    interface RecordingPresenterContract {
        void requestRecording(String kuCourseId);
    }

    interface RecordingView extends ActivityContract {
    }

    interface ExamRecordingContract {
        void fetchRecording(String subjectId, ResultCallback<ZYRecordingBean> callback);

        void fetchRecordingByPackage(String subjectId, String packageId, ResultCallback<ZYRecordingBean> callback);

        void fetchCourse(String subjectId, String lessonId, String packageId, ResultCallback<StudyKeChengBean> callback);
    }

    interface Presenter {
        void loadRecording(String paperType);

        void getStudyCourses(String paperType, String subjectId, String status, boolean isTakeCourse);

        void loadRecordingDetail(String courseId, String status);
    }

    interface View extends ActivityContract {
        void showResult(ZYRecordingBean bean);

        void showResult(StudyKeChengBean bean);
    }
}
