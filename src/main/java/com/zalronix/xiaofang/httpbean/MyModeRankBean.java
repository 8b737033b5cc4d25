/*
 * Holds the user's own mock-contest record: totals in DataBean and one RecordListBean per paper.
 * canYuCiShu and maxPaiMing are ints, while learnTime and defeatRank arrive as Strings.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class MyModeRankBean {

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

        private int canYuCiShu;

        private String learnTime;

        private int maxPaiMing;

        private String defeatRank;

        /**
         * Nothing here initialises recordList, so it stays null when the reply has none; check for
         * null before iterating.
         */
        private List<RecordListBean> recordList;

        public int getCanYuCiShu() {
            return canYuCiShu;
        }

        public String getLearnTime() {
            return learnTime;
        }

        public int getMaxPaiMing() {
            return maxPaiMing;
        }

        public String getDefeatRank() {
            return defeatRank;
        }

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        /**
         * One paper of the record: its name and quZhanPaiMing, an int.
         */
        public static class RecordListBean {

            private String paperName;

            private int quZhanPaiMing;

            public String getPaperName() {
                return paperName;
            }

            public int getQuZhanPaiMing() {
                return quZhanPaiMing;
            }
        }
    }
}
