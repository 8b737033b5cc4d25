package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;

/**
 * A lesson's related papers (LessonPlayPresenter); they arrive through ActivityContract.onDataLoaded.
 */
public interface AuditionsContract {

    interface AuditionsView extends ActivityContract {
    }
}
