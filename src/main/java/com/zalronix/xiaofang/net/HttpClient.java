/*
 * Collects the query values of a head image upload in insertion order through chained param or
 * addParams calls. execute then reads the five names method, v, timestamp, UImg and req and sends
 * them through ApiService.uploadImage on the /api/ path of AppConfig.getServerBase(). The reply is
 * observed on the Android main thread and handed to the callback by a CallbackObserver.
 */
package com.zalronix.xiaofang.net;

import com.zalronix.xiaofang.config.ApiService;
import com.zalronix.xiaofang.config.AppConfig;
import com.zalronix.xiaofang.httpbean.ZYSaveImageBean;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The head image upload: collects the query values (method, v, timestamp, UImg, req) and sends them
 * through ApiService.uploadImage on the server's /api/ path.
 */
public class HttpClient {

    private final Map<String, String> params = new LinkedHashMap<>();

    /**
     * Both factories return a new builder on every call, so values put for one upload never carry
     * into the next.
     */
    public static HttpClient getInstance() {
        return new HttpClient();
    }

    public static HttpClient newRequest() {
        return new HttpClient();
    }

    public HttpClient param(String key, String value) {
        params.put(key, value);
        return this;
    }

    /**
     * Same as param; it returns the same builder so calls can be chained.
     */
    public HttpClient addParams(String key, String value) {
        return param(key, value);
    }

    public void execute(ResultCallback<ZYSaveImageBean> callback) {
        // A name that was never put reaches uploadImage as null, and keys other than the five are
        // kept in the map but not sent.
        ApiClient.getInstance(AppConfig.getServerBase() + "/api/").create(ApiService.class)
                .uploadImage(params.get("method"), params.get("v"), params.get("timestamp"), params.get("UImg"), params.get("req"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYSaveImageBean>(callback));
    }

    public void build(ResultCallback<ZYSaveImageBean> callback) {
        execute(callback);
    }
}
