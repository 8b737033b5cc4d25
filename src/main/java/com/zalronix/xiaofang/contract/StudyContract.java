package com.zalronix.xiaofang.contract;

/**
 * Api-side name of StudyReportContainer.
 */
public interface StudyContract {

    interface StudyReportContract extends StudyReportContainer.StudyReportContract {
    }
}
