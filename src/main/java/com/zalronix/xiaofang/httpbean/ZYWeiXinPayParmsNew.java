package com.zalronix.xiaofang.httpbean;

/**
 * data is the JSON text of a ZYWeiXinPayParms.
 */
public class ZYWeiXinPayParmsNew {

    private int code;

    private String message;

    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
