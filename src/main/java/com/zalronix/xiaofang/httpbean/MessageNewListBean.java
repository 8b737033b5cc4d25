/*
 * Holds the message-centre list reply: code, message and a list of entries.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class MessageNewListBean {

    private int code;

    private String message;

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** One message of the message centre list; isYiDu "1" once read. */
    public static class DataBean {
        /**
         * Every field is a String, including createTime and tableId, so dates and ids are not
         * parsed here.
         */
        private String tableId;
        private String biaoTi;
        private String neiRong;
        private String createTime;
        private String isYiDu;

        public String getTableId() {
            return tableId;
        }

        public String getBiaoTi() {
            return biaoTi;
        }

        public String getNeiRong() {
            return neiRong;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIsYiDu() {
            return isYiDu;
        }
    }
}
