/*
 * Roles for one article: the service loads it by xiaoXiId and xiaoXiSource, the presenter's load
 * takes no arguments, and the view receives the whole ZYInformationDetails bean.
 * ConsultationContract.ConsultationView reuses this view.
 */
package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYInformationDetails;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * One article's details.
 */
public interface InformationDetailsContract {

    interface InformationDetailsService {
        void loadInformationDetails(String xiaoXiId, String xiaoXiSource, ResultCallback<ZYInformationDetails> resultCallback);
    }

    interface InformationDetailsPresenterContract {
        void loadInformationDetails();
    }

    interface InformationDetailsView extends ActivityContract {
        void onInformationLoaded(ZYInformationDetails informationDetails);
    }
}
