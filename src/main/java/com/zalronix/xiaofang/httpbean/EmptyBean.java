package com.zalronix.xiaofang.httpbean;

/**
 * A reply with no data, in either scheme: int code with message, or Result with errCode and errMsg.
 */
public class EmptyBean extends ZYBaseHttpBean {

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
