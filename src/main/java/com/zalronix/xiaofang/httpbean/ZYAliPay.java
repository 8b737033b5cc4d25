/*
 * Carries a reply whose data holds one orderString, which getOrderString returns as it is; getData
 * is null when data is unset.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYAliPay {

    private int code;

    private String message;

    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String orderString;

        public String getOrderString() {
            return orderString;
        }
    }
}
