/*
 * Holds four Strings readable only through getters, since the class has no setters. getMessage
 * returns errMsg, and toString prints values without quotes, so a null value and the text null
 * look the same.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYZhaoHuiPassword {
    private String JiaoYanMa;
    private String Result;
    private String errCode;
    private String errMsg;

    @Override
    public String toString() {
        return "{" +
                "Result=" + Result +
                ", errMsg=" + errMsg +
                ", errCode=" + errCode +
                ", JiaoYanMa=" + JiaoYanMa +
                '}';
    }

    public String getJiaoYanMa() {
        return JiaoYanMa;
    }

    public String getResult() {
        return Result;
    }

    public String geterrCode() {
        return errCode;
    }

    public String getMessage() {
        return errMsg;
    }
}
