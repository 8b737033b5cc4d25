/*
 * Holds a reply whose orderId is a String beside code and message, rather than inside a data
 * object.
 */
package com.zalronix.xiaofang.httpbean;

public class IsCreateOrderBean {

    private int code;

    private String message;

    private String orderId;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }
}
