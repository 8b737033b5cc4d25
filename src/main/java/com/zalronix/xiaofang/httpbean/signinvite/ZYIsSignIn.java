/*
 * Holds a Result string and an errMsg string outside the ZYBaseHttpBean hierarchy; both stay null
 * until their setters run.
 */
package com.zalronix.xiaofang.httpbean.signinvite;

/**
 * 每日是否签到成功
 */
public class ZYIsSignIn {

    private String Result;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    private String errMsg;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
