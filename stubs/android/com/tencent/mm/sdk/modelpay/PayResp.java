// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelpay.PayResp (a payment service; billing stand-in).
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * The outcome of a PayReq, with the request's prepay id and extData echoed back.
 */
public class PayResp extends BaseResp {

    public String prepayId;
    public String extData;
}
