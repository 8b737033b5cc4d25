/*
 * Holds the reply to using an invite code: Result and errMsg strings plus a ResultData object with
 * GoldSum, IsUsed and UserGroupId ints, without extending ZYBaseHttpBean.
 */
package com.zalronix.xiaofang.httpbean.signinvite;

public class ZYUseInviteCodeBean {

    private String Result;
    private String errMsg;
    private ResultDataBean ResultData;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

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

        private int GoldSum;
        /**
         * An int here, though ZYInviteCodeBean stores IsUsed as a String.
         */
        private int IsUsed;
        private int UserGroupId;

        public int getUserGroupId() {
            return UserGroupId;
        }

        /**
         * The parameter differs from the field only in case; Java names are case-sensitive, so the
         * bare assignment still writes the field.
         */
        public void setUserGroupId(int userGroupId) {
            UserGroupId = userGroupId;
        }

        public int getGoldSum() {
            return GoldSum;
        }

        public void setGoldSum(int GoldSum) {
            this.GoldSum = GoldSum;
        }

        public int getIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(int IsUsed) {
            this.IsUsed = IsUsed;
        }
    }
}
