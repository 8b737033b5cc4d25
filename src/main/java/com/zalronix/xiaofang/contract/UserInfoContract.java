/*
 * Declares three independent loads, profile, message list and study figures, each with a
 * callback-reporting model call, an argument-free presenter call and a view hook.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.StudyInfoBean;
import com.zalronix.xiaofang.httpbean.ZYGetUserInfo;
import com.zalronix.xiaofang.httpbean.ZYMessageList;
import com.zalronix.xiaofang.net.ResultCallback;

import java.util.List;

/**
 * The user's profile, messages and study figures.
 */
public interface UserInfoContract {

    interface UserInfoModelContract {
        void loadUserInfo(ResultCallback<ZYGetUserInfo> resultCallback);

        void loadMessageList(ResultCallback<ZYMessageList> resultCallback);

        void loadStudyInfo(ResultCallback<StudyInfoBean> resultCallback);
    }

    interface UserInfoPresenterContract {
        void loadUserInfo();

        void loadMessageList();

        void loadStudyInfo();
    }

    interface UserInfoViewContract extends ActivityContract {
        void showUserInfo(ZYGetUserInfo userInfo);

        /**
         * Receives the list of ZYMessageList.DataBean entries rather than the whole ZYMessageList
         * the model reports.
         */
        void showMessageList(List<ZYMessageList.DataBean> messages);

        void showStudyInfo(StudyInfoBean studyInfo);
    }
}
