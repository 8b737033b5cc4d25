/*
 * Holds an agreement reply: code, message and one DataBean with a title and content.
 */
package com.zalronix.xiaofang.httpbean;

public class AgreementBean {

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
         * These two field names start with a capital letter, unlike every other field in these
         * beans.
         */
        private String Title;
        private String Content;

        public String getTitle() {
            return Title;
        }

        public String getContent() {
            return Content;
        }
    }
}
