package com.zalronix.xiaofang.contract;

/**
 * Api-side name of StudyView.
 */
public interface HomeListContract {

    interface HomeListModelContract extends StudyView.HomeListModelContract {
    }
}
