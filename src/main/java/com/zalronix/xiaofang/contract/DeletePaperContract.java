/*
 * Deletes the generated paper with the given int id and reports a ZYDeleteAppPaperBean to the
 * callback.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.httpbean.ZYDeleteAppPaperBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Deleting a generated paper.
 */
public interface DeletePaperContract {

    interface DeletePaperService {
        void deletePaper(int paperId, ResultCallback<ZYDeleteAppPaperBean> resultCallback);
    }
}
