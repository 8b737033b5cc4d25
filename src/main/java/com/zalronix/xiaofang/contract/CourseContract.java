package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYCurriculumBean;
import com.zalronix.xiaofang.httpbean.ZYSubjectLanMuBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * The course tab: courses, subjects and booking a live class. The course tab and the course
 * list page are both CourseViews, each handling the replies of the requests it makes.
 */
public interface CourseContract {

    interface CurriculumService {
        void fetchCurriculum(int type, ResultCallback<ZYCurriculumBean> callback);

        void reserveLiveClass(String liveClassId, int typeId, ResultCallback<EmptyBean> callback);

        void fetchSubjectLanMu(int classOrExam, ResultCallback<ZYSubjectLanMuBean> callback);
    }

    interface CourseView extends ActivityContract {
        default void showCurriculum(ZYCurriculumBean liveBean) {
        }

        default void showSubjects(ZYSubjectLanMuBean subectBean) {
        }

        default void showEmptyResult(Object result) {
        }

        default void onSubjectLoaded(ZYSubjectLanMuBean subjectLanMuBean) {
        }

        default void onCurriculumLoaded(ZYCurriculumBean curriculumBean) {
        }
    }
}
