/*
 * Holds a response of an int code, a String message and a list of DataBean records keyed by
 * paperId. It extends ZYBaseHttpBean and overrides getMessage and setMessage, so both use this
 * class's own message field. Each accessor only reads or writes one field; nothing is parsed,
 * checked, copied or derived.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYDryCompeBeanExanListBeanNew extends ZYBaseHttpBean {


    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * A call made through the base type lands here too, and it writes only this class's message
     * field.
     */
    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list reference, or null if setData was never called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Holds the same kinds of properties as ZYDryCompeBeanExanListBean.DataBean, but with
     * lower-camel field names and some different types. Here rId and yiZuoRenShu are ints, deFen
     * is an Object and paperYiZuo is a String, so code moving values between the two classes must
     * convert them.
     */
    public static class DataBean {

        private int subjectId;
        /**
         * subjectName, paperOriginalName, shengYuShiJian, task_id, deFen and yiZuoShiTiShu are
         * typed Object. Callers check the runtime type before casting them.
         */
        private Object subjectName;
        private String directoryId;
        private String paperId;
        private String paperName;
        private Object paperOriginalName;
        private Object shengYuShiJian;
        private String paperStar;
        private String paperCiShu;
        private String zuoTiMoShi;
        private String stratTime;
        private String endTime;
        private String timeLimit;
        private String directoryName;
        /**
         * kaoShiTiShu, kaoShiTime, manFen and heGeFen are Strings, so numeric use needs parsing. A
         * manFen of "100", for example, becomes 100 only after Integer.parseInt.
         */
        private String kaoShiTiShu;
        private String kaoShiTime;
        private String manFen;
        private String heGeFen;
        private String paperDec;
        private String leiXingName;
        /**
         * The int fields (years, enlistNumber, yiZuoRenShu, gongYouTiShuCont, isBaoMing, rId,
         * isBuKao and the three score ints) read 0 until set. A missing value therefore looks the
         * same as a stored 0.
         */
        private int years;
        private int enlistNumber;
        private Object task_id;
        private int yiZuoRenShu;
        private int gongYouTiShuCont;
        private int isBaoMing;
        private String paperYiZuo;
        private String updateDate;
        private String yiZuoTiMuShu;
        private String time;
        private String isTrue;
        private String isrem;
        private String isBaoCun;
        /**
         * rId is an int here but a String in ZYDryCompeBeanExanListBean.DataBean, so the two
         * getRId methods return different types.
         */
        private int rId;
        private int isBuKao;
        private Object deFen;
        private int zhengQueLv;
        private int kaoShiYongShi;
        private int qunZhanPingJunFen;
        private Object yiZuoShiTiShu;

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

        /**
         * Returns a String here, while the same-named getter on the DataBean of
         * ZYDryCompeBeanExanListBean returns Object.
         */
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

        public int getYiZuoRenShu() {
            return yiZuoRenShu;
        }

        public void setYiZuoRenShu(int yiZuoRenShu) {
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

        /**
         * Returns Object, so showing the score as text needs a check such as instanceof Number or
         * instanceof String first.
         */
        public Object getDeFen() {
            return deFen;
        }

        /**
         * Accepts any object without conversion, so getDeFen returns exactly the type the caller
         * passed here.
         */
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

        /**
         * An int with no link to deFen or manFen; the class never recomputes it when those change.
         */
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
