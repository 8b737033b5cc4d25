/*
 * Declares two request sets for recorded lessons, both reporting ZYRecordingBean through
 * callbacks, plus a course fetch returning StudyKeChengBean. The View overloads showResult on the
 * bean type, so the static type of the argument picks which handler runs.
 */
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

    /**
     * Adds nothing to ActivityContract.
     */
    interface RecordingView extends ActivityContract {
    }

    interface ExamRecordingContract {
        void fetchRecording(String examId, ResultCallback<ZYRecordingBean> callback);

        /**
         * Like fetchRecording but narrowed by a package id.
         */
        void fetchRecordingByPackage(String examId, String packageId, ResultCallback<ZYRecordingBean> callback);

        void fetchCourse(String examId, String lessonId, String packageId, ResultCallback<StudyKeChengBean> callback);
    }

    interface Presenter {
        void loadRecording(String examId);

        /**
         * Unlike the other presenter calls it takes an isTakeCourse flag, which fetchCourse lacks.
         */
        void getStudyCourses(String examId, String lessonId, String packageId, boolean isTakeCourse);

        void loadRecordingDetail(String examId, String packageId);
    }

    interface View extends ActivityContract {
        void showResult(ZYRecordingBean bean);

        void showResult(StudyKeChengBean bean);
    }
}
