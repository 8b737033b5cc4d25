/*
 * Keeps its own int code and message; the getMessage override means the inherited Message field is
 * never returned.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYDeleteShiTiShouCangBean extends ZYBaseHttpBean {

    private int code;

    private String message;

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
