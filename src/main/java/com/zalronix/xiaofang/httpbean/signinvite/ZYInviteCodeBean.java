/*
 * Holds an invite-code query response as a ZYBaseHttpBean subclass whose ResultData object carries
 * three int gold counts and three Strings: IsUsed, InviteCode and UserGroupId. Setters store
 * values without checks, and the nested object stays null until setResultData runs, so callers
 * must test it before reading any field.
 */
package com.zalronix.xiaofang.httpbean.signinvite;

import com.zalronix.xiaofang.httpbean.ZYBaseHttpBean;

/**
 * 查询邀请码信息
 */
public class ZYInviteCodeBean extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {

        /**
         * The three int counts start at 0 when never set.
         */
        private int YaoQingGold;
        private int GoldSum;
        private int BigGold;
        /**
         * A String here, while ZYUseInviteCodeBean keeps IsUsed and UserGroupId as int, so values
         * moved between the two need conversion.
         */
        private String IsUsed;
        private String InviteCode;
        private String UserGroupId;

        public int getYaoQingGold() {
            return YaoQingGold;
        }

        public void setYaoQingGold(int YaoQingGold) {
            this.YaoQingGold = YaoQingGold;
        }

        public int getGoldSum() {
            return GoldSum;
        }

        public void setGoldSum(int GoldSum) {
            this.GoldSum = GoldSum;
        }

        public int getBigGold() {
            return BigGold;
        }

        public void setBigGold(int BigGold) {
            this.BigGold = BigGold;
        }

        public String getIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(String IsUsed) {
            this.IsUsed = IsUsed;
        }

        public String getInviteCode() {
            return InviteCode;
        }

        public void setInviteCode(String InviteCode) {
            this.InviteCode = InviteCode;
        }

        public String getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(String UserGroupId) {
            this.UserGroupId = UserGroupId;
        }
    }
}
