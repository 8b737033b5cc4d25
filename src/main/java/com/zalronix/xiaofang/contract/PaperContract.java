package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.ZYBaseHttpBean;

/**
 * The paper screen: the smart paper, and the question list that PaperPresenter hands over
 * through ActivityContract (onDataLoaded, or onRequestFinished with a tag).
 */
public interface PaperContract {

    interface PaperView extends KaoDianPaperContract.PaperView {
        void onQuestionListLoaded(ZYBaseHttpBean baseHttpBean);

        void onOtherResult(Object obj, ZYBaseHttpBean other);

        @Override
        default void onDataLoaded(Object data) {
            if (data instanceof ZYBaseHttpBean) {
                onQuestionListLoaded((ZYBaseHttpBean) data);
            }
        }

        @Override
        default void onRequestFinished(Object data, Object tag) {
            if (data instanceof ZYBaseHttpBean) {
                onOtherResult(tag, (ZYBaseHttpBean) data);
            }
        }
    }
}
