package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYKaoDianPaperBean;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * The smart paper of a subject. The paper screen sees the view as PaperContract.
 */
public interface KaoDianPaperContract {

    interface KaoDianPaperService {
        void loadKaoDianPaper(String subjectId, ResultCallback<ZYKaoDianPaperBean> resultCallback);
    }

    interface PaperPresenter {
        void load(String subjectId);
    }

    interface PaperView extends ActivityContract {
        void onKaoDianPaperLoaded(ZYKaoDianPaperBean zyKaoDianPaperBean);
    }
}
