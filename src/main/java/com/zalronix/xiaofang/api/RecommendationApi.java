/*
 * Requests recommendation data on the api.data.example base URL. Both methods put the caller's
 * WeiZhi value and a fixed AppId. They pass the signed string unencrypted with a method name, "1"
 * and a millisecond timestamp, and deliver the result through CallbackObserver on the Android main
 * thread.
 */
package com.zalronix.xiaofang.api;

import android.content.Context;

import com.zalronix.xiaofang.contract.RecommendationContract.RecommendationService;
import com.zalronix.xiaofang.httpbean.ZYFragmentConsultation;
import com.zalronix.xiaofang.httpbean.ZYRecommendation;
import com.zalronix.xiaofang.net.RequestParams;
import com.zalronix.xiaofang.net.ResultCallback;
import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.net.ApiClient;
import com.zalronix.xiaofang.net.CallbackObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecommendationApi implements RecommendationService {


    @Override
    public void fetchRecommendationPage(Context context, String weiZhi, String pageIndex, String pageSize, final ResultCallback<ZYFragmentConsultation> callback) {
        // No UserGroupId or UserAuthKey is put, so unlike the other APIs these requests carry no
        // session keys.
        RequestParams params = new RequestParams();
        params.put("WeiZhi", weiZhi);
        // pageIndex and pageSize are strings put unchanged with no parsing or range check, so
        // values like "0" or "abc" are sent as given.
        params.put("PageIndex",pageIndex);
        params.put("PageSize",pageSize);
        params.put("AppId", 45);
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchConsultationFragment("Common.App.GetRecommendationPage", "1", String.valueOf(System.currentTimeMillis()), params.sign(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }

    @Override
    public void fetchRecommendation(Context context,String weiZhi, final ResultCallback<ZYRecommendation> callback) {

        // This call has the same shape as the paged call minus PageIndex and PageSize, and goes to
        // fetchRecommendations under a different method name.
        RequestParams params = new RequestParams();
        params.put("WeiZhi",weiZhi );
        params.put("AppId", 45);
        ApiClient.create("https://api.data.example/api/").create(ApiService.class)
                .fetchRecommendations("Common.App.GetRecommendation", "1", String.valueOf(System.currentTimeMillis()), params.sign(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }


}
