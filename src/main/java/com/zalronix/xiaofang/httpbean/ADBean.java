/*
 * Holds the splash-ad reply: a status code and message plus a list of ad entries. The class has
 * getters only.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

/**
 * 开屏广告 (splash ad) reply; only the first entry is used.
 */
public class ADBean {

    private int code;

    private String message;

    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One ad entry. Every field is a String, so tableId arrives as text.
     */
    public static class DataBean {

        private String newImage;

        private String newSrc;

        private String newTitle;

        private String tableId;

        public String getNewImage() {
            return newImage;
        }

        public String getNewSrc() {
            return newSrc;
        }

        public String getNewTitle() {
            return newTitle;
        }

        public String getTableId() {
            return tableId;
        }
    }
}
