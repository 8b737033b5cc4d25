package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYPayBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * A paid course's details and the free sign-up. The course page and both order screens are PayViews;
 * only the course page loads through PayPresenter.
 */
public interface PayContract {

    interface PayService {
        void loadPay(String packageId, ResultCallback<ZYPayBean> resultCallback);

        void confirmPackage(String packageId, ResultCallback<EmptyBean> resultCallback);
    }

    interface PayPresenterContract {
        void loadCourseDetail(String packageId);

        void signUpFree(String packageId);
    }

    interface PayView extends ActivityContract {
        default void onPayInfoLoaded(ZYPayBean rModel) {
        }

        default void onEmptyResponse(EmptyBean response) {
        }
    }
}
