// Stand-in for Alipay's com.alipay.sdk.app.PayTask (a payment service; billing stand-in that never pays).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay checkout. No payment is ever made here: every payment comes back with the result
 * status "6001" (cancelled by the user), which the app treats as unpaid.
 */
public class PayTask {

    /** The result status payV2 answers; only tests in this package change it. */
    static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "未支付");
        return result;
    }
}
