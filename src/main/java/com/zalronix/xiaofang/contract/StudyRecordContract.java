package com.zalronix.xiaofang.contract;

/**
 * The bought-courses page's name for RecordingContract's view.
 */
public interface StudyRecordContract {

    interface StudyRecordView extends RecordingContract.View {
    }
}
