/*
 * Carries a reply listing live classes. Each DataBean holds string fields plus two ints, isYuYue
 * and yuYuanCount. No field has a setter, so the objects stay as they were built.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYMyLiveClassBean {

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

        private String zhiBoTableId;

        private String liveClaaName;

        private String startTime;

        private String endTime;

        private String num;

        /**
         * A per-class String; unrelated to the reply's int code, even though both are read through
         * a getCode method.
         */
        private String code;

        private String domain;

        private String serviceType;

        private String userName;

        private String isGongKaiKe;

        /**
         * An int, unlike the string isGongKaiKe above it; an unset value reads 0, the same as an
         * explicit 0.
         */
        private int isYuYue;

        private int yuYuanCount;

        private String zhiBoLaoShi;

        private String tearchImgUrl;

        public String getZhiBoTableId() {
            return zhiBoTableId;
        }

        public String getLiveClaaName() {
            return liveClaaName;
        }

        /**
         * startTime and endTime are strings, so ordering or comparing them needs parsing first.
         */
        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getNum() {
            return num;
        }

        public String getCode() {
            return code;
        }

        public String getDomain() {
            return domain;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getUserName() {
            return userName;
        }

        public String getIsGongKaiKe() {
            return isGongKaiKe;
        }

        public int getIsYuYue() {
            return isYuYue;
        }

        public int getYuYuanCount() {
            return yuYuanCount;
        }

        public String getZhiBoLaoShi() {
            return zhiBoLaoShi;
        }

        public String getTearchImgUrl() {
            return tearchImgUrl;
        }
    }
}
