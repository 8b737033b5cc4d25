/*
 * Wraps a response with an int code, a message, and a list of DataBean entries. Each entry holds
 * several answer-related Strings and a list whose element type is left open. All fields are plain,
 * unchecked and held by reference.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYSingleSubmit {

    /**
     * An int defaulting to 0, so an unset code reads the same as code 0.
     */
    private int code;
    private String message;
    /**
     * Null until set; the list is returned as stored, not copied.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry; every field but kaoDianList is a String, so rates and counts must be parsed
     * before doing any arithmetic.
     */
    public static class DataBean {
        private String rightAnswer;
        private String jieXi;
        private String shiPinUrl;
        private String sbjNanDu;
        private String quanZhanZuoDa;
        /**
         * A rate kept as text, so Double.parseDouble on null or non-numeric content throws.
         */
        private String quanZhanRightRate;
        private String yiCuoXiang;
        /**
         * A wildcard list: its elements can be read only as Object, nothing but null can be added
         * through this type, and the setter accepts a list of any element type.
         */
        private List<?> kaoDianList;

        public String getRightAnswer() {
            return rightAnswer;
        }

        public void setRightAnswer(String rightAnswer) {
            this.rightAnswer = rightAnswer;
        }

        public String getJieXi() {
            return jieXi;
        }

        public void setJieXi(String jieXi) {
            this.jieXi = jieXi;
        }

        public String getShiPinUrl() {
            return shiPinUrl;
        }

        public void setShiPinUrl(String shiPinUrl) {
            this.shiPinUrl = shiPinUrl;
        }

        public String getSbjNanDu() {
            return sbjNanDu;
        }

        public void setSbjNanDu(String sbjNanDu) {
            this.sbjNanDu = sbjNanDu;
        }

        public String getQuanZhanZuoDa() {
            return quanZhanZuoDa;
        }

        public void setQuanZhanZuoDa(String quanZhanZuoDa) {
            this.quanZhanZuoDa = quanZhanZuoDa;
        }

        public String getQuanZhanRightRate() {
            return quanZhanRightRate;
        }

        public void setQuanZhanRightRate(String quanZhanRightRate) {
            this.quanZhanRightRate = quanZhanRightRate;
        }

        public String getYiCuoXiang() {
            return yiCuoXiang;
        }

        public void setYiCuoXiang(String yiCuoXiang) {
            this.yiCuoXiang = yiCuoXiang;
        }

        public List<?> getKaoDianList() {
            return kaoDianList;
        }

        public void setKaoDianList(List<?> kaoDianList) {
            this.kaoDianList = kaoDianList;
        }
    }
}
