// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.WXAPIFactory (a payment service; billing stand-in).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

/**
 * Makes the app's handle on WeChat.
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StubWXAPI(context);
    }
}
