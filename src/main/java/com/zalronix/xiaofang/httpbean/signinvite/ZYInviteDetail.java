/*
 * Holds an invite-list response as a ZYBaseHttpBean subclass whose ResultData is a List of rows,
 * each with TableId, NickName, TypeName and Gold. Getters return the stored list and rows
 * themselves, so edits made through them are visible to every holder of this object.
 */
package com.zalronix.xiaofang.httpbean.signinvite;

import com.zalronix.xiaofang.httpbean.ZYBaseHttpBean;

import java.util.List;

/**
 * 邀请列表
 */
public class ZYInviteDetail extends ZYBaseHttpBean {

    /**
     * Declared as List, unlike the ArrayList in ZYAwardDetail; null until set, which differs from
     * an empty list.
     */
    private List<ResultDataBean> ResultData;

    public List<ResultDataBean> getResultData() {
        return ResultData;
    }

    public void setResultData(List<ResultDataBean> ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {

        private int TableId;
        private String NickName;
        private String TypeName;
        private int Gold;

        public int getTableId() {
            return TableId;
        }

        public void setTableId(int TableId) {
            this.TableId = TableId;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public int getGold() {
            return Gold;
        }

        public void setGold(int Gold) {
            this.Gold = Gold;
        }
    }
}
