/*
 * Holds message counts as a list, each entry pairing xiaoXiTypeId with messageNum.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class MsgCountBean {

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
     * Both fields are ints, so an absent one reads as 0.
     */
    public static class DataBean {

        private int xiaoXiTypeId;

        private int messageNum;

        public int getXiaoXiTypeId() {
            return xiaoXiTypeId;
        }

        public int getMessageNum() {
            return messageNum;
        }
    }
}
