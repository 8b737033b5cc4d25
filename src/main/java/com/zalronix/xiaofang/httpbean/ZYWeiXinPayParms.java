/*
 * Holds seven String values with one getter and one setter each; nothing is validated, combined or
 * transformed, and every field is null until its setter runs. It does not extend ZYBaseHttpBean
 * and has no toString override, so logging an instance shows only the default Object form.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYWeiXinPayParms {

    /**
     * Field names mix styles, and each accessor follows its field's spelling, for example
     * notify_url with getNotify_url.
     */
    private String AppID;
    private String MchID;
    private String ApiKey;
    private String notify_url;
    private String WxOrderId;
    private String Result;
    private String AppKey;

    public String getAppID() {
        return AppID;
    }

    public void setAppID(String AppID) {
        this.AppID = AppID;
    }

    public String getMchID() {
        return MchID;
    }

    public void setMchID(String MchID) {
        this.MchID = MchID;
    }

    public String getApiKey() {
        return ApiKey;
    }

    public void setApiKey(String ApiKey) {
        this.ApiKey = ApiKey;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getWxOrderId() {
        return WxOrderId;
    }

    public void setWxOrderId(String WxOrderId) {
        this.WxOrderId = WxOrderId;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getAppKey() {
        return AppKey;
    }

    public void setAppKey(String AppKey) {
        this.AppKey = AppKey;
    }
}
