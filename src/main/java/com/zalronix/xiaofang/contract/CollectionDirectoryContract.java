/*
 * A single model call loads the collection directory for a directoryId and reports a ZYCollection
 * through a ResultCallback.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.ZYCollection;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * The collection directory.
 */
public interface CollectionDirectoryContract {

    interface Model {
        void loadCollectionDirectory(String directoryId, ResultCallback<ZYCollection> resultCallback);
    }
}
