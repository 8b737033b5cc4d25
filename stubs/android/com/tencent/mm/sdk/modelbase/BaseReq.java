// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelbase.BaseReq (a payment service; billing stand-in).
package com.tencent.mm.sdk.modelbase;

/**
 * A request the app sends to WeChat.
 */
public abstract class BaseReq {
}
