/*
 * Request and presenter roles for key-point papers, keyed by five values. The presenter form drops
 * only the callback. The reply is a ZYKaoDianPaperBean, the same bean KaoDianPaperContract uses
 * for the smart paper, and the view adds nothing to ActivityContract.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYKaoDianPaperBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Key-point papers by EDirID, subject, the two chapter levels and the config table id.
 */
public interface KeyPointPaperContract {

    interface KeyPointPaperRequest {
        void requestKeyPointPaper(String edirID, String subjectID, String zhangJieOne, String zhangJieTwo, int peiZhiTableId, ResultCallback<ZYKaoDianPaperBean> callback);
    }

    interface KeyPointPaperPresenterContract {
        void requestKeyPointPaper(String edirId, String subjectId, String zhangJieOne, String zhangJieTwo, int peiZhiTableId);
    }

    interface KeyPointPaperView extends ActivityContract {
    }
}
