package com.alipay.sdk.app;

/** Test-only: lets the Alipay stand-in answer paid ("9000") or unpaid. */
public class AlipayAnswer {

    public static void paid(boolean paid) {
        PayTask.resultStatus = paid ? "9000" : "6001";
    }
}
