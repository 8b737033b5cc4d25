/*
 * Carries a reply whose data is a list of order details. Most values are strings, but youHuiJinE
 * is an int that reads 0 when unset. packageName and payCash are the only fields with setters, so
 * only those two can be overwritten after the object is built.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYOrderDetails {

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

        private String orderId;

        private String packageName;

        private String createDate;

        private String cash;

        private String payCash;

        private String gold;

        /**
         * An int that sits beside the string amounts cash and payCash, so combining them means
         * parsing the strings first.
         */
        private int youHuiJinE;

        private String shengTime;

        public String getOrderId() {
            return orderId;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCash() {
            return cash;
        }

        public String getPayCash() {
            return payCash;
        }

        /**
         * Overwrites the value that was read; later calls to getPayCash return the new one.
         */
        public void setPayCash(String payCash) {
            this.payCash = payCash;
        }

        public String getGold() {
            return gold;
        }

        public int getYouHuiJinE() {
            return youHuiJinE;
        }

        public String getShengTime() {
            return shengTime;
        }
    }
}
