/*
 * Holds a list of DataBean directory entries, each with a name, an id and a list of PaperListBean
 * entries, plus two String summary values added to ZYBaseHttpBean. A PaperListBean keeps
 * twenty-two String fields for one paper, covering counts, scores, times and flags. Accessors
 * store and return values without checks, so callers go from Data to each DataBean's PaperList and
 * must handle null at each step. The getters getStratTime and getEndTime are declared to return
 * Object, though their fields and setters use String.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYZhenTiExamListBean extends ZYBaseHttpBean {

    private String Total_Size;
    private String LikeClass;
    /**
     * Data is held and returned by reference and is null until setData runs.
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

    /**
     * A DataBean groups papers under one DirectoryId; nothing checks that ids are unique across
     * Data, so duplicates are kept as given.
     */
    public static class DataBean {

        private String DirectoryName;
        private String DirectoryId;
        /**
         * PaperList is null unless set, and its entries stay in exactly the order the caller
         * supplied.
         */
        private List<PaperListBean> PaperList;

        public String getDirectoryName() {
            return DirectoryName;
        }

        public void setDirectoryName(String DirectoryName) {
            this.DirectoryName = DirectoryName;
        }

        public String getDirectoryId() {
            return DirectoryId;
        }

        public void setDirectoryId(String DirectoryId) {
            this.DirectoryId = DirectoryId;
        }

        public List<PaperListBean> getPaperList() {
            return PaperList;
        }

        public void setPaperList(List<PaperListBean> PaperList) {
            this.PaperList = PaperList;
        }

        public static class PaperListBean {

            /**
             * ShengYuShiJian is a String here, while ZYWeiWanChengBean.DataBean has a field of the
             * same name as an int, so moving a value between the two needs parsing or
             * String.valueOf.
             */
            private String ShengYuShiJian;
            private String PaperDec;
            private String PaperYiZuo;
            private String PaperName;
            /**
             * PaperId is a String here but an int in ZYWeiWanChengBean.DataBean; comparing them
             * needs a conversion, because Integer 5 never equals the String "5".
             */
            private String PaperId;
            private String Time;
            /**
             * IsTrue, Isrem and IsBaoCun are Strings, not booleans; no value is interpreted here,
             * so callers decide which strings count as set.
             */
            private String IsTrue;
            private String LeiXingName;
            private String KaoShiTiShu;
            private String KaoShiTime;
            /**
             * ManFen and HeGeFen are Strings, so comparing a score against them needs parsing
             * first; comparing the Strings directly ranks "100" below "60", because '1' sorts
             * before '6'.
             */
            private String ManFen;
            private String HeGeFen;
            private String YiZuoShiTiShu;
            private String Isrem;
            private String IsBaoCun;
            /**
             * ZuoTiMoShi and YiZuoTiMuShu are Strings here but ints in ZYWeiWanChengBean.DataBean,
             * so copying between the two needs a conversion.
             */
            private String ZuoTiMoShi;
            private String YiZuoTiMuShu;
            private String PaperStar;
            private String PaperCiShu;
            /**
             * StratTime keeps this spelling in the field, getter and setter alike, so anything
             * matching by name must use StratTime.
             */
            private String StratTime;
            private String EndTime;
            /**
             * TimeLimit is a String both here and in ZYWeiWanChengBean.DataBean, so it can be
             * copied across without conversion.
             */
            private String TimeLimit;

            public String getShengYuShiJian() {
                return ShengYuShiJian;
            }

            public void setShengYuShiJian(String ShengYuShiJian) {
                this.ShengYuShiJian = ShengYuShiJian;
            }

            public String getPaperDec() {
                return PaperDec;
            }

            public void setPaperDec(String PaperDec) {
                this.PaperDec = PaperDec;
            }

            public String getPaperYiZuo() {
                return PaperYiZuo;
            }

            public void setPaperYiZuo(String PaperYiZuo) {
                this.PaperYiZuo = PaperYiZuo;
            }

            public String getPaperName() {
                return PaperName;
            }

            public void setPaperName(String PaperName) {
                this.PaperName = PaperName;
            }

            public String getPaperId() {
                return PaperId;
            }

            public void setPaperId(String PaperId) {
                this.PaperId = PaperId;
            }

            public String getTime() {
                return Time;
            }

            public void setTime(String Time) {
                this.Time = Time;
            }

            public String getIsTrue() {
                return IsTrue;
            }

            public void setIsTrue(String IsTrue) {
                this.IsTrue = IsTrue;
            }

            public String getLeiXingName() {
                return LeiXingName;
            }

            public void setLeiXingName(String LeiXingName) {
                this.LeiXingName = LeiXingName;
            }

            public String getKaoShiTiShu() {
                return KaoShiTiShu;
            }

            public void setKaoShiTiShu(String KaoShiTiShu) {
                this.KaoShiTiShu = KaoShiTiShu;
            }

            public String getKaoShiTime() {
                return KaoShiTime;
            }

            public void setKaoShiTime(String KaoShiTime) {
                this.KaoShiTime = KaoShiTime;
            }

            public String getManFen() {
                return ManFen;
            }

            public void setManFen(String ManFen) {
                this.ManFen = ManFen;
            }

            public String getHeGeFen() {
                return HeGeFen;
            }

            public void setHeGeFen(String HeGeFen) {
                this.HeGeFen = HeGeFen;
            }

            public String getYiZuoShiTiShu() {
                return YiZuoShiTiShu;
            }

            public void setYiZuoShiTiShu(String YiZuoShiTiShu) {
                this.YiZuoShiTiShu = YiZuoShiTiShu;
            }

            public String getIsrem() {
                return Isrem;
            }

            public void setIsrem(String Isrem) {
                this.Isrem = Isrem;
            }

            public String getIsBaoCun() {
                return IsBaoCun;
            }

            public void setIsBaoCun(String IsBaoCun) {
                this.IsBaoCun = IsBaoCun;
            }

            public String getZuoTiMoShi() {
                return ZuoTiMoShi;
            }

            public void setZuoTiMoShi(String ZuoTiMoShi) {
                this.ZuoTiMoShi = ZuoTiMoShi;
            }

            public String getYiZuoTiMuShu() {
                return YiZuoTiMuShu;
            }

            public void setYiZuoTiMuShu(String YiZuoTiMuShu) {
                this.YiZuoTiMuShu = YiZuoTiMuShu;
            }

            public String getPaperStar() {
                return PaperStar;
            }

            public void setPaperStar(String PaperStar) {
                this.PaperStar = PaperStar;
            }

            public String getPaperCiShu() {
                return PaperCiShu;
            }

            public void setPaperCiShu(String PaperCiShu) {
                this.PaperCiShu = PaperCiShu;
            }

            /**
             * Declared as Object although it returns the String field, so callers must cast to
             * String or call toString(), and a field that was never set still comes back as null.
             */
            public Object getStratTime() {
                return StratTime;
            }

            public void setStratTime(String StratTime) {
                this.StratTime = StratTime;
            }

            /**
             * Uses the same Object return type as getStratTime for the String EndTime field, with
             * the same need to cast.
             */
            public Object getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public String getTimeLimit() {
                return TimeLimit;
            }

            public void setTimeLimit(String TimeLimit) {
                this.TimeLimit = TimeLimit;
            }
        }
    }
}
