/*
 * Extends ZYBaseHttpBean with one String, JiaoYanMa, which is read through a getter that never
 * returns null. toString also prints the inherited Result, errMsg and errCode.
 */
package com.zalronix.xiaofang.httpbean;

/**发送短信验证码使用*/
public class ZYSmsBean extends ZYBaseHttpBean{

    /** 短信验证码，可能为空*/
    private String JiaoYanMa;

    /**
     * Maps null to "", so callers can call length() or equals on the result without a null check.
     */
    public String getJiaoYanMa() {
        if(JiaoYanMa == null){
            return "";
        }
        return JiaoYanMa;
    }

    /**
     * Prints the raw field rather than the getter's value, so an unset value shows as
     * JiaoYanMa=null even though getJiaoYanMa returns "".
     */
    @Override
    public String toString() {
        return "{" +
                "Result=" + Result +
                ", errMsg=" + errMsg +
                ", errCode=" + errCode +
                ", JiaoYanMa=" + JiaoYanMa +
                '}';
    }
}
