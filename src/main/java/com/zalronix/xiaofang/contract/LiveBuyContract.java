package com.zalronix.xiaofang.contract;

/**
 * The bought-live page's name for FreeClassContract's view.
 */
public interface LiveBuyContract {

    interface FreeClassViewContract extends FreeClassContract.FreeClassViewContract {
    }
}
