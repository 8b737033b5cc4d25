/*
 * Wraps a response with the same top-level fields as ZYPlayBackBean: Result, Message, errCode,
 * errMsg, Total_Size, LikeClass and a Data list. Unlike that class it is not Serializable. Each
 * DataBean is a flat record of Strings, int flags and counts, and one untyped Object. All
 * accessors store and return values unchanged, so unset references read as null and unset ints
 * read as 0.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYRecommendation {


    /**
     * Result is a String, so any success check must compare text with equals, not with == or
     * numerically.
     */
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    /**
     * Null until set; the list is held by reference, so changes the caller makes to it show
     * through here.
     */
    private List<DataBean> Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String total_Size) {
        Total_Size = total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String likeClass) {
        LikeClass = likeClass;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * One item: a title, links, a cover, content text, a creation time, counters and int flags,
     * all stored unchecked.
     */
    public static class DataBean {
        private int RelationId;
        private String BiaoTi;
        private String ZhuanZaiLianJie;
        private String FengMianTu;
        private String NeiRong;
        /**
         * These flags are ints rather than booleans, so readers compare them against specific
         * numbers, and an unset flag reads as 0.
         */
        private int IsActive;
        private int IsMark;
        /**
         * A raw String; no date format is enforced here.
         */
        private String CreateTime;
        /**
         * An int count, so it holds values up to Integer.MAX_VALUE and defaults to 0.
         */
        private int ViewCount;
        /**
         * Untyped Object; callers must check its runtime type before casting.
         */
        private Object TableType;
        private int FenLei;
        private String XiangQingLianJie;
        /**
         * Another int flag defaulting to 0; where it is declared has no effect on its accessors.
         */
        private int IsShouCang;

        public int getIsShouCang() {
            return IsShouCang;
        }

        public void setIsShouCang(int isShouCang) {
            IsShouCang = isShouCang;
        }

        public int getRelationId() {
            return RelationId;
        }

        public void setRelationId(int relationId) {
            RelationId = relationId;
        }

        public String getBiaoTi() {
            return BiaoTi;
        }

        public void setBiaoTi(String biaoTi) {
            BiaoTi = biaoTi;
        }

        public String getFengMianTu() {
            return FengMianTu;
        }

        public void setFengMianTu(String fengMianTu) {
            FengMianTu = fengMianTu;
        }

        public String getNeiRong() {
            return NeiRong;
        }

        public void setNeiRong(String neiRong) {
            NeiRong = neiRong;
        }

        public int getIsActive() {
            return IsActive;
        }

        public void setIsActive(int isActive) {
            IsActive = isActive;
        }

        public int getIsMark() {
            return IsMark;
        }

        public void setIsMark(int isMark) {
            IsMark = isMark;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public int getViewCount() {
            return ViewCount;
        }

        public void setViewCount(int viewCount) {
            ViewCount = viewCount;
        }

        public Object getTableType() {
            return TableType;
        }

        public void setTableType(Object tableType) {
            TableType = tableType;
        }

        public int getFenLei() {
            return FenLei;
        }

        public void setFenLei(int fenLei) {
            FenLei = fenLei;
        }

        public String getXiangQingLianJie() {
            return XiangQingLianJie;
        }

        public void setXiangQingLianJie(String xiangQingLianJie) {
            XiangQingLianJie = xiangQingLianJie;
        }

        public String getZhuanZaiLianJie() {
            return ZhuanZaiLianJie;
        }

        public void setZhuanZaiLianJie(String zhuanZaiLianJie) {
            ZhuanZaiLianJie = zhuanZaiLianJie;
        }
    }
}
