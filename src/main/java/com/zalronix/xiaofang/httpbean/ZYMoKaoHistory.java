/*
 * Holds one decoded history response as a tree of plain beans: the outer object carries a status
 * code and a message, its DataBean carries two lists, and each list element is a flat record of
 * paper and attempt fields. Data enters only through setters and leaves only through getters. No
 * method computes, validates or copies anything, so each getter returns exactly the reference or
 * value last set, or the field default if nothing was set. The two element classes repeat the same
 * fields and WeiCanYuBean adds six more, but they share no supertype, so code that walks both
 * lists must handle each type on its own.
 */
package com.zalronix.xiaofang.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for a history listing: an int status code, a message and one DataBean holding
 * two lists. The status is an int here, unlike the beans that keep Result as a String, so it is
 * compared numerically. Every nested type also implements Serializable, because
 * Java serialization walks the whole object graph and throws NotSerializableException at the first
 * object that is not serializable. No serialVersionUID is declared here or in the nested classes,
 * so the JVM derives one from the class shape. Adding, removing or retyping any field changes it,
 * and instances serialized before the change then fail to load with InvalidClassException.
 */
public class ZYMoKaoHistory implements Serializable {

    /**
     * Left at 0 when never set, so a missing status cannot be told apart from a status that really
     * is 0.
     */
    private int code;
    /**
     * Null until setData runs; both lists are reached through it, so a response without a data
     * object makes getData().getYiCanYu() throw NullPointerException.
     */
    private DataBean data;
    /**
     * Null when never set; it is written by setMessage and read by getErrMsg, and no getMessage
     * exists.
     */
    private String message;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Despite its name, reads the message field, so whatever was passed to setMessage comes back
     * here.
     */
    public String getErrMsg() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through it also show up in
     * this response object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean at once, and both lists go with it; at this level there is no
     * way to set one list alone.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nothing here moves records between the two lists, sorts them or removes duplicates; they
     * hold exactly what their setters were given.
     */
    public static class DataBean implements Serializable {
        /**
         * Both lists default to null rather than empty, so code that iterates them must check for
         * null first.
         */
        private List<YiCanYuBean> yiCanYu;
        private List<WeiCanYuBean> weiCanYu;

        /**
         * Returns the live list, so adding or removing through it changes this bean; if an
         * unmodifiable list was stored, such a change throws UnsupportedOperationException
         * instead.
         */
        public List<YiCanYuBean> getYiCanYu() {
            return yiCanYu;
        }

        /**
         * Keeps the reference it is given, so later changes the caller makes to that list are seen
         * here, and passing null clears it; for serialization the list's runtime class must itself
         * be serializable, as ArrayList is.
         */
        public void setYiCanYu(List<YiCanYuBean> yiCanYu) {
            this.yiCanYu = yiCanYu;
        }

        public List<WeiCanYuBean> getWeiCanYu() {
            return weiCanYu;
        }

        public void setWeiCanYu(List<WeiCanYuBean> weiCanYu) {
            this.weiCanYu = weiCanYu;
        }

        /**
         * Flat record for one entry of the yiCanYu list. Scores such as deFen, manFen and heGeFen
         * are kept as String, while values such as zhengQueLv and kaoShiYongShi are int. String
         * values must be parsed before any arithmetic, and an int that reads 0 may be a real zero
         * or a value that was never set.
         */
        public static class YiCanYuBean implements Serializable {

            private String deFen;
            private String directoryId;
            private String directoryName;
            private String endTime;
            private int gongYouTiShuCont;
            private String heGeFen;
            /**
             * The is-prefixed fields mix types: isBaoCun, isTrue and isrem are String while
             * isBaoMing and isBuKao are int, so each needs its own kind of test, equals for the
             * first group and == for the second.
             */
            private String isBaoCun;
            private int isBaoMing;
            private int isBuKao;
            private String isTrue;
            private String isrem;
            private String kaoShiTiShu;
            private String kaoShiTime;
            private int kaoShiYongShi;
            private String leiXingName;
            private String manFen;
            private String paperCiShu;
            private String paperDec;
            private String paperId;
            private String paperName;
            private String paperStar;
            private String paperYiZuo;
            private int qunZhanPingJunFen;
            /**
             * Reached through getRId and setRId, whose names use a capital R while the field
             * begins in lower case.
             */
            private int rId;
            /**
             * Typed Object, so it accepts any value; a value whose class is not Serializable makes
             * serializing the whole response fail with NotSerializableException, and readers must
             * check the runtime type before casting to avoid ClassCastException.
             */
            private Object shengYuShiJian;
            /**
             * Spelled stratTime here and in getStratTime and setStratTime; like endTime, time and
             * updateDate it is a String, so sorting these values compares text rather than moments
             * unless they are parsed first.
             */
            private String stratTime;
            private String time;
            private String timeLimit;
            private String updateDate;
            private String yiZuoRenShu;
            /**
             * Also typed Object, so the same serialization and casting rules as shengYuShiJian
             * apply, while yiZuoTiMuShu next to it is a plain String.
             */
            private Object yiZuoShiTiShu;
            private String yiZuoTiMuShu;
            private int zhengQueLv;
            private String zuoTiMoShi;

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public String getPaperName() {
                return paperName;
            }

            public void setPaperName(String paperName) {
                this.paperName = paperName;
            }

            public String getPaperId() {
                return paperId;
            }

            public void setPaperId(String paperId) {
                this.paperId = paperId;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getIsTrue() {
                return isTrue;
            }

            public void setIsTrue(String isTrue) {
                this.isTrue = isTrue;
            }

            public String getLeiXingName() {
                return leiXingName;
            }

            public void setLeiXingName(String leiXingName) {
                this.leiXingName = leiXingName;
            }

            public String getKaoShiTiShu() {
                return kaoShiTiShu;
            }

            public void setKaoShiTiShu(String kaoShiTiShu) {
                this.kaoShiTiShu = kaoShiTiShu;
            }

            public String getKaoShiTime() {
                return kaoShiTime;
            }

            public void setKaoShiTime(String kaoShiTime) {
                this.kaoShiTime = kaoShiTime;
            }

            public String getManFen() {
                return manFen;
            }

            public void setManFen(String manFen) {
                this.manFen = manFen;
            }

            public String getHeGeFen() {
                return heGeFen;
            }

            public void setHeGeFen(String heGeFen) {
                this.heGeFen = heGeFen;
            }

            /**
             * Returns the stored object unchanged with no conversion, or null if nothing was set.
             */
            public Object getYiZuoShiTiShu() {
                return yiZuoShiTiShu;
            }

            public void setYiZuoShiTiShu(Object yiZuoShiTiShu) {
                this.yiZuoShiTiShu = yiZuoShiTiShu;
            }

            public String getIsrem() {
                return isrem;
            }

            public void setIsrem(String isrem) {
                this.isrem = isrem;
            }

            public String getIsBaoCun() {
                return isBaoCun;
            }

            public void setIsBaoCun(String isBaoCun) {
                this.isBaoCun = isBaoCun;
            }

            public String getZuoTiMoShi() {
                return zuoTiMoShi;
            }

            public void setZuoTiMoShi(String zuoTiMoShi) {
                this.zuoTiMoShi = zuoTiMoShi;
            }

            public String getYiZuoTiMuShu() {
                return yiZuoTiMuShu;
            }

            public void setYiZuoTiMuShu(String yiZuoTiMuShu) {
                this.yiZuoTiMuShu = yiZuoTiMuShu;
            }

            public String getPaperStar() {
                return paperStar;
            }

            public void setPaperStar(String paperStar) {
                this.paperStar = paperStar;
            }

            public String getPaperCiShu() {
                return paperCiShu;
            }

            public void setPaperCiShu(String paperCiShu) {
                this.paperCiShu = paperCiShu;
            }

            public String getStratTime() {
                return stratTime;
            }

            public void setStratTime(String stratTime) {
                this.stratTime = stratTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getTimeLimit() {
                return timeLimit;
            }

            public void setTimeLimit(String timeLimit) {
                this.timeLimit = timeLimit;
            }

            public String getPaperDec() {
                return paperDec;
            }

            public void setPaperDec(String paperDec) {
                this.paperDec = paperDec;
            }

            public String getPaperYiZuo() {
                return paperYiZuo;
            }

            public void setPaperYiZuo(String paperYiZuo) {
                this.paperYiZuo = paperYiZuo;
            }

            public String getDirectoryName() {
                return directoryName;
            }

            public void setDirectoryName(String directoryName) {
                this.directoryName = directoryName;
            }

            public String getDirectoryId() {
                return directoryId;
            }

            public void setDirectoryId(String directoryId) {
                this.directoryId = directoryId;
            }

            public Object getShengYuShiJian() {
                return shengYuShiJian;
            }

            public void setShengYuShiJian(Object shengYuShiJian) {
                this.shengYuShiJian = shengYuShiJian;
            }

            public String getYiZuoRenShu() {
                return yiZuoRenShu;
            }

            public void setYiZuoRenShu(String yiZuoRenShu) {
                this.yiZuoRenShu = yiZuoRenShu;
            }

            /**
             * Primitive int, so unlike the String counts such as kaoShiTiShu it never returns
             * null.
             */
            public int getGongYouTiShuCont() {
                return gongYouTiShuCont;
            }

            public void setGongYouTiShuCont(int gongYouTiShuCont) {
                this.gongYouTiShuCont = gongYouTiShuCont;
            }

            public int getIsBaoMing() {
                return isBaoMing;
            }

            public void setIsBaoMing(int isBaoMing) {
                this.isBaoMing = isBaoMing;
            }

            public int getRId() {
                return rId;
            }

            public void setRId(int rId) {
                this.rId = rId;
            }

            public int getIsBuKao() {
                return isBuKao;
            }

            public void setIsBuKao(int isBuKao) {
                this.isBuKao = isBuKao;
            }

            /**
             * Returned as text, so compare it with getManFen or getHeGeFen only after parsing
             * both: as Strings, "9".compareTo("10") is positive and would place 9 above 10.
             */
            public String getDeFen() {
                return deFen;
            }

            public void setDeFen(String deFen) {
                this.deFen = deFen;
            }

            public int getZhengQueLv() {
                return zhengQueLv;
            }

            public void setZhengQueLv(int zhengQueLv) {
                this.zhengQueLv = zhengQueLv;
            }

            public int getKaoShiYongShi() {
                return kaoShiYongShi;
            }

            public void setKaoShiYongShi(int kaoShiYongShi) {
                this.kaoShiYongShi = kaoShiYongShi;
            }

            public int getQunZhanPingJunFen() {
                return qunZhanPingJunFen;
            }

            public void setQunZhanPingJunFen(int qunZhanPingJunFen) {
                this.qunZhanPingJunFen = qunZhanPingJunFen;
            }
        }

        /**
         * Record for one entry of the weiCanYu list. It repeats every YiCanYuBean field with the
         * same type and adds enlistNumber, paperOriginalName, subjectId, subjectName, task_id and
         * years. Because the two classes are unrelated, a change to a shared field has to be made
         * in both, and changing either class's fields changes its own derived serialVersionUID.
         */
        public static class WeiCanYuBean implements Serializable {

            private String deFen;
            private String directoryId;
            private String directoryName;
            private String endTime;
            /**
             * int, so it reads 0 when never set.
             */
            private int enlistNumber;
            private int gongYouTiShuCont;
            private String heGeFen;
            private String isBaoCun;
            private int isBaoMing;
            private int isBuKao;
            private String isTrue;
            private String isrem;
            private String kaoShiTiShu;
            private String kaoShiTime;
            private int kaoShiYongShi;
            private String leiXingName;
            private String manFen;
            private String paperCiShu;
            private String paperDec;
            private String paperId;
            private String paperName;
            /**
             * Object like subjectName and task_id, so the same Serializable and casting rules as
             * the other Object fields apply; paperName beside it is a String.
             */
            private Object paperOriginalName;
            private String paperStar;
            private String paperYiZuo;
            private int qunZhanPingJunFen;
            private int rId;
            private Object shengYuShiJian;
            private String stratTime;
            private int subjectId;
            private Object subjectName;
            /**
             * The only field in this class with an underscore, kept in its accessors getTask_id
             * and setTask_id.
             */
            private Object task_id;
            private String time;
            private String timeLimit;
            private String updateDate;
            /**
             * int, so 0 when never set.
             */
            private int years;
            private String yiZuoRenShu;
            private Object yiZuoShiTiShu;
            private String yiZuoTiMuShu;
            private int zhengQueLv;
            private String zuoTiMoShi;

            /**
             * subjectId is int while subjectName is Object; neither setter touches the other, so
             * one may be set without the other.
             */
            public int getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public Object getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(Object subjectName) {
                this.subjectName = subjectName;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public String getPaperName() {
                return paperName;
            }

            public void setPaperName(String paperName) {
                this.paperName = paperName;
            }

            public Object getPaperOriginalName() {
                return paperOriginalName;
            }

            public void setPaperOriginalName(Object paperOriginalName) {
                this.paperOriginalName = paperOriginalName;
            }

            public String getPaperId() {
                return paperId;
            }

            public void setPaperId(String paperId) {
                this.paperId = paperId;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getIsTrue() {
                return isTrue;
            }

            public void setIsTrue(String isTrue) {
                this.isTrue = isTrue;
            }

            public String getLeiXingName() {
                return leiXingName;
            }

            public void setLeiXingName(String leiXingName) {
                this.leiXingName = leiXingName;
            }

            public String getKaoShiTiShu() {
                return kaoShiTiShu;
            }

            public void setKaoShiTiShu(String kaoShiTiShu) {
                this.kaoShiTiShu = kaoShiTiShu;
            }

            public String getKaoShiTime() {
                return kaoShiTime;
            }

            public void setKaoShiTime(String kaoShiTime) {
                this.kaoShiTime = kaoShiTime;
            }

            public String getManFen() {
                return manFen;
            }

            public void setManFen(String manFen) {
                this.manFen = manFen;
            }

            public String getHeGeFen() {
                return heGeFen;
            }

            public void setHeGeFen(String heGeFen) {
                this.heGeFen = heGeFen;
            }

            public Object getYiZuoShiTiShu() {
                return yiZuoShiTiShu;
            }

            public void setYiZuoShiTiShu(Object yiZuoShiTiShu) {
                this.yiZuoShiTiShu = yiZuoShiTiShu;
            }

            public String getIsrem() {
                return isrem;
            }

            public void setIsrem(String isrem) {
                this.isrem = isrem;
            }

            public String getIsBaoCun() {
                return isBaoCun;
            }

            public void setIsBaoCun(String isBaoCun) {
                this.isBaoCun = isBaoCun;
            }

            public String getZuoTiMoShi() {
                return zuoTiMoShi;
            }

            public void setZuoTiMoShi(String zuoTiMoShi) {
                this.zuoTiMoShi = zuoTiMoShi;
            }

            public String getYiZuoTiMuShu() {
                return yiZuoTiMuShu;
            }

            public void setYiZuoTiMuShu(String yiZuoTiMuShu) {
                this.yiZuoTiMuShu = yiZuoTiMuShu;
            }

            public String getPaperStar() {
                return paperStar;
            }

            public void setPaperStar(String paperStar) {
                this.paperStar = paperStar;
            }

            public String getPaperCiShu() {
                return paperCiShu;
            }

            public void setPaperCiShu(String paperCiShu) {
                this.paperCiShu = paperCiShu;
            }

            public String getStratTime() {
                return stratTime;
            }

            public void setStratTime(String stratTime) {
                this.stratTime = stratTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getTimeLimit() {
                return timeLimit;
            }

            public void setTimeLimit(String timeLimit) {
                this.timeLimit = timeLimit;
            }

            public String getPaperDec() {
                return paperDec;
            }

            public void setPaperDec(String paperDec) {
                this.paperDec = paperDec;
            }

            public String getPaperYiZuo() {
                return paperYiZuo;
            }

            public void setPaperYiZuo(String paperYiZuo) {
                this.paperYiZuo = paperYiZuo;
            }

            public String getDirectoryName() {
                return directoryName;
            }

            public void setDirectoryName(String directoryName) {
                this.directoryName = directoryName;
            }

            public String getDirectoryId() {
                return directoryId;
            }

            public void setDirectoryId(String directoryId) {
                this.directoryId = directoryId;
            }

            public Object getShengYuShiJian() {
                return shengYuShiJian;
            }

            public void setShengYuShiJian(Object shengYuShiJian) {
                this.shengYuShiJian = shengYuShiJian;
            }

            public String getYiZuoRenShu() {
                return yiZuoRenShu;
            }

            public void setYiZuoRenShu(String yiZuoRenShu) {
                this.yiZuoRenShu = yiZuoRenShu;
            }

            public int getGongYouTiShuCont() {
                return gongYouTiShuCont;
            }

            public void setGongYouTiShuCont(int gongYouTiShuCont) {
                this.gongYouTiShuCont = gongYouTiShuCont;
            }

            public int getIsBaoMing() {
                return isBaoMing;
            }

            public void setIsBaoMing(int isBaoMing) {
                this.isBaoMing = isBaoMing;
            }

            public int getRId() {
                return rId;
            }

            public void setRId(int rId) {
                this.rId = rId;
            }

            public Object getTask_id() {
                return task_id;
            }

            public void setTask_id(Object task_id) {
                this.task_id = task_id;
            }

            public int getIsBuKao() {
                return isBuKao;
            }

            public void setIsBuKao(int isBuKao) {
                this.isBuKao = isBuKao;
            }

            public String getDeFen() {
                return deFen;
            }

            public void setDeFen(String deFen) {
                this.deFen = deFen;
            }

            public int getZhengQueLv() {
                return zhengQueLv;
            }

            public void setZhengQueLv(int zhengQueLv) {
                this.zhengQueLv = zhengQueLv;
            }

            public int getKaoShiYongShi() {
                return kaoShiYongShi;
            }

            public void setKaoShiYongShi(int kaoShiYongShi) {
                this.kaoShiYongShi = kaoShiYongShi;
            }

            public int getQunZhanPingJunFen() {
                return qunZhanPingJunFen;
            }

            public void setQunZhanPingJunFen(int qunZhanPingJunFen) {
                this.qunZhanPingJunFen = qunZhanPingJunFen;
            }

            public int getYears() {
                return years;
            }

            public void setYears(int years) {
                this.years = years;
            }

            /**
             * Only WeiCanYuBean declares this accessor, so code that reads it through a
             * YiCanYuBean reference does not compile.
             */
            public int getEnlistNumber() {
                return enlistNumber;
            }

            public void setEnlistNumber(int enlistNumber) {
                this.enlistNumber = enlistNumber;
            }
        }
    }
}
