package com.zalronix.xiaofang.view;

import com.zalronix.xiaofang.contract.CarouselContract;
import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYInformationCarousel;
import com.zalronix.xiaofang.httpbean.ZYMoKaoHistory;

import java.util.List;

/**
 * Views of the carousel and mock-history replies, as the ranking screen implements them.
 */
public interface ChapterView {

    interface CarouselViewContract extends CarouselContract.CarouselViewContract {
        void onCarouselLoaded(List<ZYInformationCarousel.DataBean> body);

        void onHistoryLoaded(ZYMoKaoHistory body);

        void onEmpty(EmptyBean body);
    }
}
