package com.tencent.mm.sdk.openapi;

/** Test-only: lets the WeChat stand-in answer paid (0) or cancelled (-2). */
public class WeChatAnswer {

    public static void paid(boolean paid) {
        StubWXAPI.payErrCode = paid ? 0 : -2;
    }
}
