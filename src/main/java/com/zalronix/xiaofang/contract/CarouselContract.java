/*
 * Model, presenter and view roles for banners, mock-exam history and banner click reports. Each
 * model method carries its reply in a ResultCallback. The presenter methods take the same inputs
 * without the callback, except loadCarousel, whose model form also needs weiZhi.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYInformationCarousel;
import com.zalronix.xiaofang.httpbean.ZYMoKaoHistory;
import com.zalronix.xiaofang.net.ResultCallback;

import java.util.List;

/**
 * Banners, the mock-exam history and the banner click report. The pages see the view as
 * ChapterView or MoKaoContract.
 */
public interface CarouselContract {

    interface CarouselModelContract {
        void loadCarousel(String weiZhi, ResultCallback<ZYInformationCarousel> resultCallback);

        void loadMoKaoHistory(int subjectId, ResultCallback<ZYMoKaoHistory> resultCallback);

        void recordAdClick(String tableId, ResultCallback<EmptyBean> resultCallback);
    }

    interface CarouselPresenterContract {
        void loadCarousel();

        void loadMoKaoHistory(int subjectId);

        void recordAdClick(String tableId);
    }

    interface CarouselViewContract extends ActivityContract {
        void onCarouselLoaded(List<ZYInformationCarousel.DataBean> carousels);

        /**
         * Empty default bodies let a view that shows only banners leave out the history and
         * click-report replies.
         */
        default void onHistoryLoaded(ZYMoKaoHistory history) {
        }

        default void onEmptyLoaded(EmptyBean body) {
        }
    }
}
