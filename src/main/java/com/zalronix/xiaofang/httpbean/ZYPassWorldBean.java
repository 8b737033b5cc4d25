package com.zalronix.xiaofang.httpbean;

public class ZYPassWorldBean {

    private int code;

    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
