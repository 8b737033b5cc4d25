/*
 * Holds a list response made of Total_Size and LikeClass strings and a Data list of DataBean
 * records. Each record is a flat set of String, int and Object properties. The class extends
 * ZYBaseHttpBean and adds only these fields and their accessors. Getters return exactly what
 * setters stored, with no parsing, checks or copies. Values that look numeric, such as Total_Size,
 * stay Strings, so callers convert them and must handle text that is not a number.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYDryCompeBeanExanListBean extends ZYBaseHttpBean{


    /**
     * Stored as text. A count must be parsed by the caller: Integer.parseInt("25") gives 25, while
     * null or non-digit text throws NumberFormatException.
     */
    private String Total_Size;
    private String LikeClass;
    /**
     * The field name starts with a capital letter, yet the accessors are getData and setData.
     * setData uses this.Data because its parameter has exactly the same name.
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
     * Each field is independent: the class stores what it is given and derives nothing. For
     * example, ZhengQueLv is not computed from DeFen and ManFen.
     */
    public static class DataBean {

        /**
         * StratTime, EndTime, Time, TimeLimit, KaoShiTime and UpdateDate are plain Strings. The
         * class never parses or compares them, so their format is whatever was stored.
         */
        private String StratTime;
        private String EndTime;
        private String PaperName;
        private String PaperId;
        private String Time;
        private String TimeLimit;
        private String IsTrue;
        private String LeiXingName;
        private String KaoShiTiShu;
        private String KaoShiTime;
        /**
         * ManFen, HeGeFen and DeFen are Strings, while ZhengQueLv, KaoShiYongShi and
         * QunZhanPingJunFen are ints. Comparing a score to those ints means parsing it first;
         * "60", for example, must become 60.
         */
        private String ManFen;
        private String HeGeFen;
        private String DeFen;
        /**
         * Int fields read 0 when never set, so an unset value looks the same as a stored 0.
         */
        private int ZhengQueLv;
        private int KaoShiYongShi;
        private int QunZhanPingJunFen;
        private String YiZuoTiMuShu;
        private String IsBaoCun;
        private String Isrem;
        private String ZuoTiMoShi;
        private String UpdateDate;
        private String PaperCiShu;
        private String PaperStar;
        private String PaperDec;
        /**
         * PaperYiZuo and YiZuoShiTiShu are typed Object, so callers check the runtime type before
         * using them.
         */
        private Object PaperYiZuo;
        private Object YiZuoShiTiShu;
        private String DirectoryName;
        private String DirectoryId;

        private int EnlistNumber;
        /**
         * Held as a String even though EnlistNumber beside it is an int.
         */
        private String YiZuoRenShu;//试卷做过人数
        private int IsBaoMing;//试卷是否报名

        public int getEnlistNumber() {
            return EnlistNumber;
        }

        /**
         * The parameter differs from the field only in its first letter, so the plain assignment
         * writes the field without needing this.
         */
        public void setEnlistNumber(int enlistNumber) {
            EnlistNumber = enlistNumber;
        }

        public String getYiZuoRenShu() {
            return YiZuoRenShu;
        }

        public void setYiZuoRenShu(String yiZuoRenShu) {
            YiZuoRenShu = yiZuoRenShu;
        }

        public int getIsBaoMing() {
            return IsBaoMing;
        }

        public void setIsBaoMing(int isBaoMing) {
            IsBaoMing = isBaoMing;
        }



        /**
         * RId is declared below its accessors. Java resolves field names across the whole class
         * body, so this order has no effect.
         */
        public String getRId() {
            return RId;
        }

        public void setRId(String RId) {
            this.RId = RId;
        }

        private String RId;

        /**
         * IsBuKao is an int the class never checks, and it reads 0 if never set.
         */
        public int getIsBuKao() {
            return IsBuKao;
        }

        public void setIsBuKao(int isBuKao) {
            IsBuKao = isBuKao;
        }

        private int IsBuKao;


        public String getDeFen() {
            return DeFen;
        }

        public void setDeFen(String deFen) {
            DeFen = deFen;
        }

        public int getZhengQueLv() {
            return ZhengQueLv;
        }

        public void setZhengQueLv(int zhengQueLv) {
            ZhengQueLv = zhengQueLv;
        }

        public int getKaoShiYongShi() {
            return KaoShiYongShi;
        }

        public void setKaoShiYongShi(int kaoShiYongShi) {
            KaoShiYongShi = kaoShiYongShi;
        }

        public int getQunZhanPingJunFen() {
            return QunZhanPingJunFen;
        }

        public void setQunZhanPingJunFen(int qunZhanPingJunFen) {
            QunZhanPingJunFen = qunZhanPingJunFen;
        }


        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String paperName) {
            PaperName = paperName;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String paperId) {
            PaperId = paperId;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public String getIsTrue() {
            return IsTrue;
        }

        public void setIsTrue(String isTrue) {
            IsTrue = isTrue;
        }

        public String getLeiXingName() {
            return LeiXingName;
        }

        public void setLeiXingName(String leiXingName) {
            LeiXingName = leiXingName;
        }

        public String getKaoShiTiShu() {
            return KaoShiTiShu;
        }

        public void setKaoShiTiShu(String kaoShiTiShu) {
            KaoShiTiShu = kaoShiTiShu;
        }

        public String getKaoShiTime() {
            return KaoShiTime;
        }

        public void setKaoShiTime(String kaoShiTime) {
            KaoShiTime = kaoShiTime;
        }

        public String getManFen() {
            return ManFen;
        }

        public void setManFen(String manFen) {
            ManFen = manFen;
        }

        public String getHeGeFen() {
            return HeGeFen;
        }

        public void setHeGeFen(String heGeFen) {
            HeGeFen = heGeFen;
        }


        /**
         * Returns whatever object was stored, with no conversion, so the runtime type depends on
         * the caller that set it.
         */
        public Object getYiZuoShiTiShu() {
            return YiZuoShiTiShu;
        }

        public void setYiZuoShiTiShu(Object yiZuoShiTiShu) {
            YiZuoShiTiShu = yiZuoShiTiShu;
        }

        public String getIsrem() {
            return Isrem;
        }

        public void setIsrem(String isrem) {
            Isrem = isrem;
        }

        public String getIsBaoCun() {
            return IsBaoCun;
        }

        public void setIsBaoCun(String isBaoCun) {
            IsBaoCun = isBaoCun;
        }

        public String getZuoTiMoShi() {
            return ZuoTiMoShi;
        }

        public void setZuoTiMoShi(String zuoTiMoShi) {
            ZuoTiMoShi = zuoTiMoShi;
        }

        public String getYiZuoTiMuShu() {
            return YiZuoTiMuShu;
        }

        public void setYiZuoTiMuShu(String yiZuoTiMuShu) {
            YiZuoTiMuShu = yiZuoTiMuShu;
        }

        public String getPaperStar() {
            return PaperStar;
        }

        public void setPaperStar(String paperStar) {
            PaperStar = paperStar;
        }

        public String getPaperCiShu() {
            return PaperCiShu;
        }

        public void setPaperCiShu(String paperCiShu) {
            PaperCiShu = paperCiShu;
        }

        public String getStratTime() {
            return StratTime;
        }

        public void setStratTime(String stratTime) {
            StratTime = stratTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getTimeLimit() {
            return TimeLimit;
        }

        public void setTimeLimit(String timeLimit) {
            TimeLimit = timeLimit;
        }

        public String getPaperDec() {
            return PaperDec;
        }

        public void setPaperDec(String paperDec) {
            PaperDec = paperDec;
        }

        public Object getPaperYiZuo() {
            return PaperYiZuo;
        }

        public void setPaperYiZuo(Object paperYiZuo) {
            PaperYiZuo = paperYiZuo;
        }

        public String getDirectoryName() {
            return DirectoryName;
        }

        public void setDirectoryName(String directoryName) {
            DirectoryName = directoryName;
        }

        public String getDirectoryId() {
            return DirectoryId;
        }

        public void setDirectoryId(String directoryId) {
            DirectoryId = directoryId;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public void setUpdateDate(String updateDate) {
            UpdateDate = updateDate;
        }


    }


}
