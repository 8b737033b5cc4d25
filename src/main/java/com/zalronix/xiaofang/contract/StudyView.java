/*
 * Groups the home list's model, presenter and view. Model calls report through ResultCallbacks,
 * presenter calls take the same inputs without them, and the view has one hook per result plus a
 * text message and a no-data hook.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.BackTimeBean;
import com.zalronix.xiaofang.httpbean.StudyInfoBean;
import com.zalronix.xiaofang.httpbean.StudyItemBean;
import com.zalronix.xiaofang.httpbean.ZYShouYeListBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * The question-bank home: chapters, a chapter's paper, the exam countdown and the study figures
 * (Api side: HomeListContract).
 */
public interface StudyView {

    interface HomeListModelContract {
        void loadHomeList(ResultCallback<ZYShouYeListBean> resultCallback);

        /**
         * Puts the callback before subjectId, unlike loadHomeListByChapter, which ends with it.
         */
        void loadStudyItems(ResultCallback<StudyItemBean> resultCallback, int subjectId);

        void loadBackTime(ResultCallback<BackTimeBean> resultCallback);

        void loadHomeListByChapter(int subjectId, int zhangJieOne, int zhangJieTwo, ResultCallback<ZYShouYeListBean> resultCallback);

        void loadStudyInfoByUser(ResultCallback<StudyInfoBean> resultCallback);
    }

    interface HomeListPresenterContract {
        void loadHomeList();

        void loadStudyItem(int subjectId);

        void loadHomeListPage(int subjectId, int zhangJieOne, int zhangJieTwo);

        void loadBackTime();

        void loadStudyInfo();
    }

    interface HomeListViewContract extends ActivityContract {
        void onShouYeListLoaded(ZYShouYeListBean bean);

        void onChaptersLoaded(StudyItemBean bean);

        /**
         * Receives the same ZYShouYeListBean type as onShouYeListLoaded, so the bean type alone
         * cannot tell a whole list from a chapter's paper.
         */
        void onPaperLoaded(ZYShouYeListBean bean);

        void onMessageReceived(String message);

        void onBackTimeLoaded(BackTimeBean bean);

        void onStudyInfoLoaded(StudyInfoBean bean);

        void onNoData();
    }
}
