/*
 * Holds an int code, a message and a list of DataBean items. Each item has title, source and image
 * strings, an int orderId and four more string identifiers. Values are stored and returned as
 * given, with no checks or copying.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYInformationCarousel {

    private int code;
    private String message;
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

    public static class DataBean {

        private String newTitle;
        private String newSrc;
        private String newImage;
        /**
         * orderId is a primitive int, so an unset value reads 0 and cannot be told apart from a
         * real 0. Ordering by it compares numbers, unlike the string OrderId in ZYHomePage.
         */
        private int orderId;
        /**
         * HuoDongTypeId, TableId, AdType and TargetId have capitalized field names but camel-case
         * setter parameters, so those setters assign without needing this.
         */
        private String HuoDongTypeId;
        private String TableId;
        private String AdType;
        private String TargetId;

        public String getHuoDongTypeId() {
            return HuoDongTypeId;
        }

        public void setHuoDongTypeId(String huoDongTypeId) {
            HuoDongTypeId = huoDongTypeId;
        }

        public String getTableId() {
            return TableId;
        }

        public void setTableId(String tableId) {
            TableId = tableId;
        }

        public String getAdType() {
            return AdType;
        }

        public void setAdType(String adType) {
            AdType = adType;
        }

        public String getTargetId() {
            return TargetId;
        }

        public void setTargetId(String targetId) {
            TargetId = targetId;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getNewImage() {
            return newImage;
        }

        public void setNewImage(String newImage) {
            this.newImage = newImage;
        }

        public String getNewSrc() {
            return newSrc;
        }

        public void setNewSrc(String newSrc) {
            this.newSrc = newSrc;
        }

        public String getNewTitle() {
            return newTitle;
        }

        public void setNewTitle(String newTitle) {
            this.newTitle = newTitle;
        }
    }
}
