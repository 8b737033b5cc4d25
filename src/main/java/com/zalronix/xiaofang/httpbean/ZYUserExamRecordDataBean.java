/*
 * Carries a new-scheme reply nested three levels deep: data, then analyseData, then six strings
 * including myScore, avgScore, sumScore and takeTime. Reaching a value takes
 * getData().getAnalyseData(), and either step can return null, so check both. getMessage returns
 * this class's own message, not the parent's Message.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYUserExamRecordDataBean extends ZYBaseHttpBean {

    private int code;

    private String message;

    private DataBean data;

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AnalyseDataBean analyseData;

        public AnalyseDataBean getAnalyseData() {
            return analyseData;
        }

        public static class AnalyseDataBean {

            private String examRecordId;

            private String postTime;

            /**
             * The score values are strings, so compare them only after parsing.
             */
            private String myScore;

            private String avgScore;

            private String sumScore;

            private String takeTime;

            public String getExamRecordId() {
                return examRecordId;
            }

            public String getPostTime() {
                return postTime;
            }

            public String getMyScore() {
                return myScore;
            }

            public String getAvgScore() {
                return avgScore;
            }

            public String getSumScore() {
                return sumScore;
            }

            public String getTakeTime() {
                return takeTime;
            }
        }
    }
}
