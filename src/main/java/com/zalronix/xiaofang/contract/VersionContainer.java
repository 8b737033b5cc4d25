/*
 * Pairs the update check with the coupon claim: request calls report through callbacks, presenter
 * calls take no arguments, and the view gets one hook per result.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYUpdateVersion;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * The update check and the new-user coupon claim, both sent by VersionApi (Api side: UpdateVersionContract).
 */
public interface VersionContainer {

    interface VersionContract {
        /**
         * Needs a version String, which the presenter's checkUpdate does not take.
         */
        void checkUpdate(String version, ResultCallback<ZYUpdateVersion> callback);

        void claimCoupon(ResultCallback<EmptyBean> callback);
    }

    interface Presenter {
        void checkUpdate();

        void claimCoupon();
    }

    interface View extends ActivityContract {
        /**
         * Gets the ResultDataBean inside ZYUpdateVersion, not the whole response.
         */
        void onVersionUpdate(ZYUpdateVersion.ResultDataBean data);

        void onEmptyResult(EmptyBean data);
    }
}
