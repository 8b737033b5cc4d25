/*
 * Holds a sign-in detail response as a ZYBaseHttpBean subclass whose ResultData is a List of rows
 * with TableId, DetailsName, CreateTime and Gold. The accessors only store and return references,
 * with no sorting or filtering of the rows.
 */
package com.zalronix.xiaofang.httpbean.signinvite;

import com.zalronix.xiaofang.httpbean.ZYBaseHttpBean;

import java.util.List;

/**
 * 签到明细
 */
public class ZYSignDetail extends ZYBaseHttpBean {

    private List<ResultDataBean> ResultData;

    public List<ResultDataBean> getResultData() {
        return ResultData;
    }

    public void setResultData(List<ResultDataBean> ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {

        private int TableId;
        private String DetailsName;
        /**
         * Kept as a String, so the class does no date parsing; any ordering or comparison by time
         * is left to callers.
         */
        private String CreateTime;
        private int Gold;

        public int getTableId() {
            return TableId;
        }

        public void setTableId(int TableId) {
            this.TableId = TableId;
        }

        public String getDetailsName() {
            return DetailsName;
        }

        public void setDetailsName(String DetailsName) {
            this.DetailsName = DetailsName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getGold() {
            return Gold;
        }

        public void setGold(int Gold) {
            this.Gold = Gold;
        }
    }
}
