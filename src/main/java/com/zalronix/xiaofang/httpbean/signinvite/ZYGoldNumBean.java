/*
 * Holds a Result string and a ResultData object with a single GoldSum int; unlike ZYAwardDetail
 * and ZYInviteCodeBean, it does not extend ZYBaseHttpBean.
 */
package com.zalronix.xiaofang.httpbean.signinvite;

/**
 * 获取金币数
 */
public class ZYGoldNumBean {

    private String Result;
    private ResultDataBean ResultData;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {

        /**
         * Reads 0 when absent, the same as a real total of zero.
         */
        private int GoldSum;

        public int getGoldSum() {
            return GoldSum;
        }

        public void setGoldSum(int GoldSum) {
            this.GoldSum = GoldSum;
        }
    }
}
