/*
 * Holds a decoded order-payment response: String status and error fields, a size and one DataBean
 * whose only content is an order string. Nothing is parsed or checked, so a response without a
 * data object leaves getData() null, and getData().getOrderString() then throws
 * NullPointerException.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYOrderPayAliInfo {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private DataBean Data;
    private String Total_Size;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    public static class DataBean {

        /**
         * Returned exactly as stored, with no decoding, splitting or checking.
         */
        private String OrderString;

        public String getOrderString() {
            return OrderString;
        }

        public void setOrderString(String OrderString) {
            this.OrderString = OrderString;
        }
    }
}
