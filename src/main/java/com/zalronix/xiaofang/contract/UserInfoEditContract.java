/*
 * Declares saving the profile fields and uploading a head image as a Base64 String, each a
 * callback-reporting request with a presenter call and its own view hook.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYSaveImageBean;
import com.zalronix.xiaofang.httpbean.ZYSaveUserInfo;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Editing the profile: the fields and the head image (Api side: SaveUserInfoContract).
 */
public interface UserInfoEditContract {

    interface UserInfoContract {
        /**
         * profileImageUrl is passed as a String alongside the fields; the presenter's saveUserInfo
         * names it headImageUrl.
         */
        void updateUserInfo(String nickName, String educationLevel, String gender, String workSeniority, String profileImageUrl, ResultCallback<ZYSaveUserInfo> callback);

        void uploadHeadImage(String imageBase64, ResultCallback<ZYSaveImageBean> callback);
    }

    interface Presenter {
        void saveImage(String imageBase64);

        void saveUserInfo(String name, String educationLevel, String gender, String workSeniority, String headImageUrl);
    }

    interface View extends ActivityContract {
        void onSaveUserInfo(ZYSaveUserInfo data);

        void onSaveImage(ZYSaveImageBean data);
    }
}
