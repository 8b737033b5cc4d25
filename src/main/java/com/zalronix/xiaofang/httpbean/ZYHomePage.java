/*
 * Holds a result envelope of status strings around a list of DataBean items, each with title,
 * source and image strings and an OrderId. OrderId here is a string, unlike the int orderId in
 * ZYInformationCarousel. Any ordering by it must parse the text, because comparing as strings
 * would place "10" before "9".
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYHomePage {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Data is null until setData runs and is returned as the same list instance, not a copy.
     */
    private List<DataBean> Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean {

        private String NewTitle;
        private String NewSrc;
        private String NewImage;
        private String OrderId;

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }
        public String getNewTitle() {
            return NewTitle;
        }

        public void setNewTitle(String NewTitle) {
            this.NewTitle = NewTitle;
        }

        public String getNewSrc() {
            return NewSrc;
        }

        public void setNewSrc(String NewSrc) {
            this.NewSrc = NewSrc;
        }

        public String getNewImage() {
            return NewImage;
        }

        public void setNewImage(String NewImage) {
            this.NewImage = NewImage;
        }
    }
}
