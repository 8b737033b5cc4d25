/*
 * Declares the translation check: the service needs an informationId and a callback, but the
 * presenter call takes nothing, and the view adds no hooks to ActivityContract.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYIsTranslate;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Whether an article has a translation.
 */
public interface TranslateContract {

    interface TranslateService {
        void loadTranslate(String informationId, ResultCallback<ZYIsTranslate> resultCallback);
    }

    interface TranslatePresenterContract {
        void loadTranslate();
    }

    interface TranslateView extends ActivityContract {
    }
}
