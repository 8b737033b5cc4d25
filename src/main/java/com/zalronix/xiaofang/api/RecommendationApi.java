package com.zalronix.xiaofang.api;

import android.content.Context;

import com.zalronix.xiaofang.contract.RecommendationContract.RecommendationService;
import com.zalronix.xiaofang.httpbean.ZYFragmentConsultation;
import com.zalronix.xiaofang.httpbean.ZYRecommendation;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;

public class RecommendationApi implements RecommendationService {


    @Override
    public void fetchRecommendationPage(Context context, String weiZhi, String pageIndex, String pageSize, final ResultCallback<ZYFragmentConsultation> callback) {
        RequestParams params = new RequestParams();
        params.put("WeiZhi", weiZhi);
        params.put("PageIndex",pageIndex);
        params.put("PageSize",pageSize);
        params.put("AppId", 45);
        params.sign(params);
    }

    @Override
    public void fetchRecommendation(Context context,String weiZhi, final ResultCallback<ZYRecommendation> callback) {

        RequestParams params = new RequestParams();
        params.put("WeiZhi",weiZhi );
        params.put("AppId", 45);
        params.sign(params);
    }


}
