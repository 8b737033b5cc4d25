package com.zalronix.xiaofang.httpbean;

/**
 * The old reply scheme: Result "true"/"false", errCode ("100" session expired, "1004" nothing
 * found) and errMsg, with a Message. Beans of the new scheme that extend it keep their own code
 * and message fields and override getMessage.
 */
public class ZYBaseHttpBean {

    protected String Result;
    protected String Message;
    protected String errCode;
    protected String errMsg;

    public String getResult() {
        return Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
