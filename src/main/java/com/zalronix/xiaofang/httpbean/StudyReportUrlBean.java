/*
 * Carries a new-scheme reply whose data holds one url string. Like the other ZYBaseHttpBean
 * subclasses with their own message field, getMessage returns that field and not the parent's
 * Message written by setMessage.
 */
package com.zalronix.xiaofang.httpbean;

public class StudyReportUrlBean extends ZYBaseHttpBean {

    private int code;

    private String message;

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /** The page of the user's study report. */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
