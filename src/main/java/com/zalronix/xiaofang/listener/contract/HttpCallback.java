package com.zalronix.xiaofang.listener.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYBaseHttpBean;

/**
 * The answering screen: the replies of its presenters (onHttpSuccess, or onCollectResult with the
 * question id a favourite request was tagged with), and the question pages' answer and next-page events.
 */
public interface HttpCallback extends ActivityContract {

    void onHttpSuccess(ZYBaseHttpBean bean);

    void onCollectResult(Object t, ZYBaseHttpBean bean);

    void onSubjectAnswer(int sbjId, int rId, int smallSbjId, String userAnswer);

    void goNextPage(int stage);

    @Override
    default void onDataLoaded(Object data) {
        if (data instanceof ZYBaseHttpBean) {
            onHttpSuccess((ZYBaseHttpBean) data);
        }
    }

    @Override
    default void onRequestFinished(Object data, Object tag) {
        if (data instanceof ZYBaseHttpBean) {
            onCollectResult(tag, (ZYBaseHttpBean) data);
        }
    }
}
