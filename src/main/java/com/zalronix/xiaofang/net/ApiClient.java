package com.zalronix.xiaofang.net;

import com.zalronix.xiaofang.config.AppConfig;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one API client. Every base URL the code names keeps its path (/product/ or /api/) and is sent
 * to the server of AppConfig.getServerBase(); one Retrofit is kept per resolved base URL.
 * The static forms (getInstance, create, build, forBaseUrl) are the same; so are create and service.
 */
public class ApiClient {

    private static final Map<String, ApiClient> CLIENTS = new HashMap<>();
    private static OkHttpClient okHttpClient;

    private final Retrofit retrofit;

    protected ApiClient(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttp())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized ApiClient getInstance(String url) {
        String baseUrl = resolve(url);
        ApiClient client = CLIENTS.get(baseUrl);
        if (client == null) {
            client = new ApiClient(baseUrl);
            CLIENTS.put(baseUrl, client);
        }
        return client;
    }

    public static ApiClient create(String url) {
        return getInstance(url);
    }

    public static ApiClient build(String url) {
        return getInstance(url);
    }

    public static ApiClient forBaseUrl(String url) {
        return getInstance(url);
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T service(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Keeps the path of url and takes scheme, host and port from the server setting.
     */
    static String resolve(String url) {
        HttpUrl server = HttpUrl.get(AppConfig.getServerBase());
        HttpUrl named = HttpUrl.get(url);
        return named.newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .build()
                .toString();
    }

    private static synchronized OkHttpClient okHttp() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }
}
