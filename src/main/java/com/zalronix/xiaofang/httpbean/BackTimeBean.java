/*
 * Wraps the countdown reply in code, message and a DataBean holding one int.
 */
package com.zalronix.xiaofang.httpbean;

/**
 * Days left until the exam.
 */
public class BackTimeBean {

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

        /**
         * An int field, so a reply without it reads as 0 days.
         */
        private int days;

        public int getDays() {
            return days;
        }
    }
}
