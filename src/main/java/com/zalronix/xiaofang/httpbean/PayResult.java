package com.zalronix.xiaofang.httpbean;

import java.util.Map;

/**
 * The outcome the Alipay client hands back, read from its result map.
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
