package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYPlayLuBoBean;

/**
 * The lesson catalogue page of the course player.
 */
public interface CourseCatalogueContract {

    interface ViewContract extends ActivityContract {
        void onBeanLoaded(ZYPlayLuBoBean bean);
    }
}
