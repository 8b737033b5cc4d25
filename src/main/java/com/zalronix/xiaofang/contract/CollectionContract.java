/*
 * One model with two loads keyed by directoryId. The paper type is an int for details but a String
 * for history. Only the history load takes subjectId, and only the details load takes retest.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.ZYCollectionDetails;
import com.zalronix.xiaofang.httpbean.ZYHistoricalTest;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Collection details and the exam history list.
 */
public interface CollectionContract {

    interface Model {
        void loadCollectionDetails(String directoryId, int retest, int paperType, ResultCallback<ZYCollectionDetails> resultCallback);

        void loadHistoricalTest(String directoryId, int subjectId, String paperType, ResultCallback<ZYHistoricalTest> resultCallback);
    }
}
