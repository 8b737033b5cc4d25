/*
 * Carries a reply whose data holds one int paperId, which reads 0 when unset. The class does not
 * extend ZYBaseHttpBean, so its getErrMsg is its own method and not an override.
 */
package com.zalronix.xiaofang.httpbean;

/**
 * getErrMsg and getMessage both read the message field.
 */
public class ZYShouYeListBean {

    private int code;

    private String message;

    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getErrMsg() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int paperId;

        public int getPaperId() {
            return paperId;
        }
    }
}
