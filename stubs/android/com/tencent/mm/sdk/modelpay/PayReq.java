// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelpay.PayReq (a payment service; billing stand-in).
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * A payment request for an order the server has already placed with WeChat Pay.
 */
public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;
}
