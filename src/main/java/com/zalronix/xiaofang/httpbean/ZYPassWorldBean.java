/*
 * Carries code, message and a ZYLoginBean.DataBean; getResultData returns the field named Data.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYPassWorldBean {

    private int code;

    private String message;

    private ZYLoginBean.DataBean Data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ZYLoginBean.DataBean getResultData() {
        return Data;
    }
}
