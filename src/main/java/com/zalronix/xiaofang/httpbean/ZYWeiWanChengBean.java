/*
 * Holds a list of DataBean entries plus two String summary values on top of ZYBaseHttpBean, with
 * getters and setters that store and return values unchanged. Each DataBean carries a paper's ids,
 * counters and limits as a mix of int and String fields. Both classes override toString, and the
 * outer one prints Data through List.toString, which calls each DataBean's toString, so a single
 * call on the outer object renders the whole nested content.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYWeiWanChengBean extends ZYBaseHttpBean {

    private String Total_Size;
    private String LikeClass;
    /**
     * Data is kept by reference and is null until setData runs; toString then prints Data=null
     * instead of failing.
     */
    private List<DataBean> Data;

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String LikeClass) {
        this.LikeClass = LikeClass;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null Total_Size prints as
        // Total_Size='null', the same as the four-letter text null. Fields from ZYBaseHttpBean are
        // not printed, since super.toString is not called.
        return "ZYWeiWanChengBean{" +
                "Total_Size='" + Total_Size + '\'' +
                ", LikeClass='" + LikeClass + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {

        /**
         * PaperId, ZuoTiMoShi, YiZuoTiMuShu, ShengYuShiJian, LanMuId and TExamType are ints that
         * default to 0 when never set, while RId, ManFen and TimeLimit are Strings that default to
         * null.
         */
        private int PaperId;
        private String ExamName;
        private String RId;
        private int ZuoTiMoShi;
        private int YiZuoTiMuShu;
        private int ShengYuShiJian;
        private String ManFen;
        private int LanMuId;
        private int TExamType;
        private String TimeLimit;

        public String getTimeLimit() {
            return TimeLimit;
        }

        public void setTimeLimit(String TimeLimit) {
            this.TimeLimit = TimeLimit;
        }

        public int getPaperId() {
            return PaperId;
        }

        public void setPaperId(int PaperId) {
            this.PaperId = PaperId;
        }

        public String getExamName() {
            return ExamName;
        }

        public void setExamName(String ExamName) {
            this.ExamName = ExamName;
        }

        public String getRId() {
            return RId;
        }

        public void setRId(String RId) {
            this.RId = RId;
        }

        public int getZuoTiMoShi() {
            return ZuoTiMoShi;
        }

        public void setZuoTiMoShi(int ZuoTiMoShi) {
            this.ZuoTiMoShi = ZuoTiMoShi;
        }

        public int getYiZuoTiMuShu() {
            return YiZuoTiMuShu;
        }

        public void setYiZuoTiMuShu(int YiZuoTiMuShu) {
            this.YiZuoTiMuShu = YiZuoTiMuShu;
        }

        public int getShengYuShiJian() {
            return ShengYuShiJian;
        }

        public void setShengYuShiJian(int ShengYuShiJian) {
            this.ShengYuShiJian = ShengYuShiJian;
        }

        public String getManFen() {
            return ManFen;
        }

        public void setManFen(String ManFen) {
            this.ManFen = ManFen;
        }

        public int getLanMuId() {
            return LanMuId;
        }

        public void setLanMuId(int LanMuId) {
            this.LanMuId = LanMuId;
        }

        public int getTExamType() {
            return TExamType;
        }

        public void setTExamType(int TExamType) {
            this.TExamType = TExamType;
        }

        @Override
        public String toString() {
            // Int fields print bare and String fields in quotes; for example PaperId 12 with
            // ExamName unset gives PaperId=12, ExamName='null'.
            return "DataBean{" +
                    "PaperId=" + PaperId +
                    ", ExamName='" + ExamName + '\'' +
                    ", RId='" + RId + '\'' +
                    ", ZuoTiMoShi=" + ZuoTiMoShi +
                    ", YiZuoTiMuShu=" + YiZuoTiMuShu +
                    ", ShengYuShiJian=" + ShengYuShiJian +
                    ", ManFen='" + ManFen + '\'' +
                    ", LanMuId=" + LanMuId +
                    ", TExamType=" + TExamType +
                    ", TimeLimit='" + TimeLimit + '\'' +
                    '}';
        }
    }
}
