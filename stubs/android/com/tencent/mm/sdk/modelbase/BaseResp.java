// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelbase.BaseResp (a payment service; billing stand-in).
package com.tencent.mm.sdk.modelbase;

/**
 * WeChat's answer to a request: errCode 0 is success, -1 an error, -2 cancelled by the user.
 */
public abstract class BaseResp {

    public int errCode;
    public String errStr;
}
