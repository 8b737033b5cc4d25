/*
 * Holds a Result string, an errMsg string and a ResultData object whose one field, GetGoldCount,
 * is a String; it sits outside the ZYBaseHttpBean hierarchy.
 */
package com.zalronix.xiaofang.httpbean.signinvite;

/**
 * 使用者签到邀请码成功
 */
public class ZYUseSignIn {

    private String Result;
    private ResultDataBean ResultData;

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

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {

        /**
         * A String, unlike the int gold counts in the sibling beans, so callers must parse it
         * before doing arithmetic.
         */
        private String GetGoldCount;

        public String getGetGoldCount() {
            return GetGoldCount;
        }

        public void setGetGoldCount(String GetGoldCount) {
            this.GetGoldCount = GetGoldCount;
        }
    }
}
