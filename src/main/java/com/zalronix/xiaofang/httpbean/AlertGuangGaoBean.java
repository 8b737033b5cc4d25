/*
 * Holds the popup-ad reply: code, message and a list of entries. Each entry has the same four
 * strings as the splash ad, plus adType and targetId.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

/**
 * 弹窗广告 (popup ad) reply; only the first entry is shown.
 */
public class AlertGuangGaoBean {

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

    public static class DataBean {

        private String newImage;

        private String newSrc;

        private String newTitle;

        private String tableId;

        /**
         * adType and targetId are Strings, and this class gives them no fixed set of values.
         */
        private String adType;

        private String targetId;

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

        public String getAdType() {
            return adType;
        }

        public String getTargetId() {
            return targetId;
        }
    }
}
