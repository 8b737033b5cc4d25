package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYKaoDianPaperBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Key-point papers by module, year and type.
 */
public interface KeyPointPaperContract {

    interface KeyPointPaperRequest {
        void requestKeyPointPaper(String edirID, String subjectID, String zhangJieOne, String zhangJieTwo, int peiZhiTableId, ResultCallback<ZYKaoDianPaperBean> callback);
    }

    interface KeyPointPaperPresenterContract {
        void requestKeyPointPaper(String mokuaiId, String year, String type, String mokuaiXiaId, int pageindex);
    }

    interface KeyPointPaperView extends ActivityContract {
    }
}
