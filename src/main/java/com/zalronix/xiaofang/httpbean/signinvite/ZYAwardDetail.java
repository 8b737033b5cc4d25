/*
 * Holds an award-detail response as a ZYBaseHttpBean subclass with one ResultData list of
 * ResultDataBean rows, each carrying TableId, Gold and TypeName. Getters return the stored
 * references, so edits made through them change this object.
 */
package com.zalronix.xiaofang.httpbean.signinvite;

import com.zalronix.xiaofang.httpbean.ZYBaseHttpBean;

import java.util.ArrayList;

/**
 * 奖励明细
 */
public class ZYAwardDetail extends ZYBaseHttpBean {

    /**
     * Declared as ArrayList rather than List, so setResultData accepts only ArrayList instances;
     * null until set.
     */
    private ArrayList<ResultDataBean> ResultData;

    public ArrayList<ResultDataBean> getResultData() {
        return ResultData;
    }

    public void setResultData(ArrayList<ResultDataBean> ResultData) {
        this.ResultData = ResultData;
    }

    public static class ResultDataBean {

        private int TableId;
        private int Gold;
        private String TypeName;

        public int getTableId() {
            return TableId;
        }

        public void setTableId(int TableId) {
            this.TableId = TableId;
        }

        public int getGold() {
            return Gold;
        }

        public void setGold(int Gold) {
            this.Gold = Gold;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }
    }
}
