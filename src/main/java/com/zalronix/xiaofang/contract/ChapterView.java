/*
 * Extends the carousel view with two more callbacks that default to doing nothing, and declares a
 * separate count hook for the presenter.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.EmptyBean;
import com.zalronix.xiaofang.httpbean.ZYMoKaoHistory;

/**
 * The question-bank and mock-exam pages as CarouselPresenter's view.
 */
public interface ChapterView {

    /**
     * onCarouselLoaded is still abstract here, so every implementer must handle the banners.
     */
    interface CarouselViewContract extends CarouselContract.CarouselViewContract {
        default void onMoKaoHistoryLoaded(ZYMoKaoHistory body) {
        }

        default void onEmptyResult(EmptyBean bean) {
        }
    }

    interface CarouselPresenterContract {
        void onCountChanged(int count);
    }
}
