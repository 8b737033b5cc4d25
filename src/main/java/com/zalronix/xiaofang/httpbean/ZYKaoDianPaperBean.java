/*
 * Carries a reply whose data describes one paper: paperId, paperDec and four more values, all
 * strings with no setters. An unset value reads null, so a caller that parses one as a number must
 * handle both null and text that is not a number.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYKaoDianPaperBean {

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

        private String paperId;

        private String paperDec;

        private String kaoShiTime;

        private String zongTiShu;

        private String manFen;

        private String heGeFen;

        public String getPaperId() {
            return paperId;
        }

        public String getPaperDec() {
            return paperDec;
        }

        public String getKaoShiTime() {
            return kaoShiTime;
        }

        public String getZongTiShu() {
            return zongTiShu;
        }

        public String getManFen() {
            return manFen;
        }

        public String getHeGeFen() {
            return heGeFen;
        }
    }
}
