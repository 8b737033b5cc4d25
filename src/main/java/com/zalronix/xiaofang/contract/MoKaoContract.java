package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.EmptyBean;

/**
 * The mock-exam screen as CarouselPresenter's view.
 */
public interface MoKaoContract {

    interface CarouselViewContract extends CarouselContract.CarouselViewContract {
        void onEmptyResult(EmptyBean emptyBean);
    }
}
