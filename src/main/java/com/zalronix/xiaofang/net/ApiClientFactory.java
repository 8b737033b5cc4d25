package com.zalronix.xiaofang.net;

/**
 * Another name for ApiClient, used by some Api classes; the static forms are inherited.
 */
public class ApiClientFactory extends ApiClient {

    private ApiClientFactory(String baseUrl) {
        super(baseUrl);
    }
}
