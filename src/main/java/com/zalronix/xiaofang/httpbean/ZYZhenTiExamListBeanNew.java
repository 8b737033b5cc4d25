/*
 * Holds a response carrying a result code, a message and a data block with three lists: untyped
 * lanMu entries, PaperBean records and Integer years. Every member is a plain field with a getter
 * and setter that copy references without checks. A caller that reads getData(), then getPaper(),
 * then a PaperBean field must therefore handle null at each step. Nothing here fills the fields,
 * so they stay null or 0 until a setter or an outside mapper writes them. getMessage and
 * setMessage override methods declared on ZYBaseHttpBean, so callers holding the base type still
 * reach this class's own message field.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

/**
 * Extends ZYBaseHttpBean but adds its own code field; no method here links code to message or
 * data, so any check of code is left to callers.
 */
public class ZYZhenTiExamListBeanNew extends ZYBaseHttpBean {

    /**
     * Defaults to 0 when never set, so a missing code and a code of 0 look the same to getCode().
     */
    private int code;
    private String message;
    /**
     * Null until setData is called; getData() returns it as is and never creates an empty
     * DataBean.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Overrides the base class accessor, so code holding a ZYBaseHttpBean reference still reads
     * this class's private message field.
     */
    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the three lists of the response; each getter hands back the stored list itself, so
     * edits made through it change this bean.
     */
    public static class DataBean {
        /**
         * The element type is left open as List<?>, so readers only get Object values and cannot
         * add anything but null without a cast.
         */
        private List<?> lanMu;
        /**
         * Null when never set, which a caller must tell apart from an empty list.
         */
        private List<PaperBean> paper;
        /**
         * Integer elements, unlike PaperBean.years, which is a single int; an element may be null,
         * and unboxing it to int would throw NullPointerException.
         */
        private List<Integer> years;

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes are seen by every
         * later reader of this bean.
         */
        public List<Integer> getYears() {
            return years;
        }

        public void setYears(List<Integer> years) {
            this.years = years;
        }

        public List<?> getLanMu() {
            return lanMu;
        }

        public void setLanMu(List<?> lanMu) {
            this.lanMu = lanMu;
        }

        public List<PaperBean> getPaper() {
            return paper;
        }

        /**
         * The parameter name mPaper differs from the field, but the assignment still stores the
         * list reference without copying it.
         */
        public void setPaper(List<PaperBean> mPaper) {
            this.paper = mPaper;
        }

        /**
         * Record with mixed field types: many values are kept as String, several as int and some
         * as Object, so the class itself does no parsing, range checking or type conversion.
         */
        public static class PaperBean {

            /**
             * Held as a String; the class gives it no format or uniqueness rule.
             */
            private String paperId;
            private String paperStar;
            private String paperName;
            private String time;
            private String isTrue;
            private String isBaoCun;
            private String zuoTiMoShi;
            /**
             * Typed Object, as are directoryId, paperOriginalName, yiZuoShiTiShu, stratTime,
             * endTime, task_id, yiZuoRenShu and deFen; callers must test the runtime type before
             * casting, or a wrong cast throws ClassCastException.
             */
            private Object directoryName;
            private Object directoryId;
            private Object paperOriginalName;
            private String paperYiZuo;
            private String leiXingName;
            /**
             * Stored as a String, as are manFen, heGeFen and timeLimit, so any arithmetic on them
             * needs parsing by the caller and fails there on a null or non-numeric value.
             */
            private String kaoShiTiShu;
            private String paperDec;
            private String kaoShiTime;
            private String isrem;
            private String heGeFen;
            private String timeLimit;
            private String manFen;
            /**
             * A single int here, while DataBean.years is a List<Integer>; an unset value reads as
             * 0.
             */
            private int years;
            /**
             * Like every int field in this class, it starts at 0, so a reader cannot tell an
             * absent value from a real 0.
             */
            private int qunZhanPingJunFen;
            private int zhengQueLv;
            private int subjectId;
            private String shengYuShiJian;
            private int isBuKao;
            private String updateDate;
            private Object yiZuoShiTiShu;
            /**
             * A String, while the similarly spelled yiZuoShiTiShu above is an Object, so the two
             * need different handling.
             */
            private String yiZuoTiMuShu;
            private int gongYouTiShuCont;
            /**
             * The accessors repeat this spelling as getStratTime and setStratTime, so a rename
             * must change all three.
             */
            private Object stratTime;
            private Object endTime;
            /**
             * Read and written through getRId and setRId, whose capital R differs from the field
             * name.
             */
            private int rId;
            private int isBaoMing;
            /**
             * The underscore name is kept in the field and in getTask_id and setTask_id, unlike
             * the camel-case names around it.
             */
            private Object task_id;
            private int enlistNumber;
            private String paperCiShu;
            private Object yiZuoRenShu;
            private String subjectName;
            private Object deFen;
            private int kaoShiYongShi;

            public int getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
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

            public Object getStratTime() {
                return stratTime;
            }

            public void setStratTime(Object stratTime) {
                this.stratTime = stratTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            public void setEndTime(Object endTime) {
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

            public Object getDirectoryName() {
                return directoryName;
            }

            public void setDirectoryName(Object directoryName) {
                this.directoryName = directoryName;
            }

            public Object getDirectoryId() {
                return directoryId;
            }

            public void setDirectoryId(Object directoryId) {
                this.directoryId = directoryId;
            }

            public String getShengYuShiJian() {
                return shengYuShiJian;
            }

            public void setShengYuShiJian(String shengYuShiJian) {
                this.shengYuShiJian = shengYuShiJian;
            }

            public Object getYiZuoRenShu() {
                return yiZuoRenShu;
            }

            public void setYiZuoRenShu(Object yiZuoRenShu) {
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

            public Object getDeFen() {
                return deFen;
            }

            public void setDeFen(Object deFen) {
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

            public int getEnlistNumber() {
                return enlistNumber;
            }

            public void setEnlistNumber(int enlistNumber) {
                this.enlistNumber = enlistNumber;
            }
        }
    }
}
