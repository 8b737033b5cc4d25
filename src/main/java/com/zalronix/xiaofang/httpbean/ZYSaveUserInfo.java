/*
 * Keeps an int code and a message and has no getMessage method; an unset code reads 0.
 */
package com.zalronix.xiaofang.httpbean;

/**
 * getErrMsg reads the message field.
 */
public class ZYSaveUserInfo {

    private int code;

    private String message;

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return message;
    }
}
