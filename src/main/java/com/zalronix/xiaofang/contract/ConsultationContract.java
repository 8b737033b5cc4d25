/*
 * Two services, a presenter and two views for articles. The article list and the reading history
 * are fetched by separate services, each reporting through a ResultCallback. The presenter and its
 * view cover only the history, and the article page reuses the article-details view.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYConsultation;
import com.zalronix.xiaofang.httpbean.ZYConsultationHistroy;
import com.zalronix.xiaofang.net.ResultCallback;

import java.util.List;

/**
 * Articles: the article list and the reading history. ConsultationView is the article page.
 */
public interface ConsultationContract {

    interface ConsultationService {
        void fetchConsultation(ResultCallback<ZYConsultation> callBack);
    }

    interface ConsultationHistoryService {
        void loadConsultationHistory(ResultCallback<ZYConsultationHistroy> resultCallback);
    }

    interface ConsultationPresenterContract {
        void loadConsultationHistory();
    }

    interface ConsultationViewContract extends ActivityContract {
        void showConsultationHistory(List<ZYConsultationHistroy.DataBean> history);
    }

    interface ConsultationView extends InformationDetailsContract.InformationDetailsView {
    }
}
