/*
 * The history view receives two beans, the history list and the collection details, whose types
 * match the two loads of CollectionContract.Model.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYCollectionDetails;
import com.zalronix.xiaofang.httpbean.ZYHistoricalTest;

/**
 * The exam history page as HistoryListPresenter's view.
 */
public interface HistoryContract {

    interface HistoryView extends ActivityContract {
        void onHistoryLoaded(ZYHistoricalTest result);

        void onCollectionDetails(ZYCollectionDetails zyCollectionDetails);
    }
}
