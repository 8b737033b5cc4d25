/*
 * Carries only an int code and a message; an unset code reads 0.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYDeleteAppPaperBean {

    private int code;

    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
