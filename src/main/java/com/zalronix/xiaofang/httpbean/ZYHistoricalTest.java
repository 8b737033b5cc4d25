/*
 * Carries a reply listing past exam records. Each record holds rId, paperId, paperName,
 * paperTypeName, sumScore and other values, all strings, plus a boolean select. select is the only
 * field with a setter, so it is the one value callers change after the list is built, and it
 * starts false for every record.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYHistoricalTest {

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

        private String rId;

        private String paperId;

        private String paperName;

        private String paperTypeName;

        private String kaoShiTime;

        /**
         * shengYuShiJian, sumScore and yiZuoTiMuShu are strings, so arithmetic on them needs
         * parsing and a guard for null.
         */
        private String shengYuShiJian;

        private String sumScore;

        private String yiZuoTiMuShu;

        private String zuoTiMoShi;

        /**
         * A string rather than a boolean, so tests on it must compare its text.
         */
        private String isBaoCun;

        /**
         * Selection state that callers set; it does not come from the reply's content but from
         * setSelect.
         */
        private boolean select;

        public String getRId() {
            return rId;
        }

        public String getPaperId() {
            return paperId;
        }

        public String getPaperName() {
            return paperName;
        }

        public String getPaperTypeName() {
            return paperTypeName;
        }

        public String getKaoShiTime() {
            return kaoShiTime;
        }

        public String getShengYuShiJian() {
            return shengYuShiJian;
        }

        public String getSumScore() {
            return sumScore;
        }

        public String getYiZuoTiMuShu() {
            return yiZuoTiMuShu;
        }

        public String getZuoTiMoShi() {
            return zuoTiMoShi;
        }

        public String getIsBaoCun() {
            return isBaoCun;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
