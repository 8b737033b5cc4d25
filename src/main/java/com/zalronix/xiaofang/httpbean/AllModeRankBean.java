/*
 * Holds the whole-site ranking reply read by AllModeRankFragment, which shows each DataBean as one
 * row.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class AllModeRankBean {

    private int code;

    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The whole-site ranking of a mock contest, best first. */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One ranked user. AllModeRankFragment prints paiMing, nickName, deFen (passed through
     * CourseIdUtils.formatScore) and yongShi, and highlights the row when isMe is 1.
     */
    public static class DataBean {

        private int paiMing;

        private String nickName;

        /**
         * The score is a double, so it can carry a fraction.
         */
        private double deFen;

        private int yongShi;

        private int isMe;

        public int getPaiMing() {
            return paiMing;
        }

        public String getNickName() {
            return nickName;
        }

        public double getDeFen() {
            return deFen;
        }

        /** Minutes taken. */
        public int getYongShi() {
            return yongShi;
        }

        public int getIsMe() {
            return isMe;
        }
    }
}
