package com.zalronix.xiaofang.httpbean;

public class AgreementBean {

    private int code;

    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
