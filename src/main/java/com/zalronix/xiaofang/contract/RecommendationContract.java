/*
 * Declares two recommendation fetches keyed by the weiZhi position: a paged one whose index and
 * size are Strings, answering with ZYFragmentConsultation, and an unpaged one answering with
 * ZYRecommendation.
 */
package com.zalronix.xiaofang.contract;

import android.content.Context;

import com.zalronix.xiaofang.httpbean.ZYFragmentConsultation;
import com.zalronix.xiaofang.httpbean.ZYRecommendation;
import com.zalronix.xiaofang.net.ResultCallback;

/**
 * Recommended articles, paged or by position.
 */
public interface RecommendationContract {

    interface RecommendationService {
        void fetchRecommendationPage(Context context, String weiZhi, String pageIndex, String pageSize, ResultCallback<ZYFragmentConsultation> callback);

        void fetchRecommendation(Context context, String weiZhi, ResultCallback<ZYRecommendation> callback);
    }
}
