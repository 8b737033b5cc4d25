/*
 * Mutable holder for a details record: string status and error fields plus one nested DataBean
 * that carries a single item's fields. It has only getters and setters, so nothing is checked or
 * converted, every reference field starts as null and every int as 0 until a setter runs. Callers
 * read the outer fields and then getData(); a null Data means no item fields are present at all.
 */
package com.zalronix.xiaofang.httpbean;

/**
 * 资讯详情页面bean
 */
public class ZYInformationDetails {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private DataBean Data;
    /**
     * Total_Size is kept as a String, so any caller that needs a number must parse it and deal
     * with null or non-numeric text itself.
     */
    private String Total_Size;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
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

    public DataBean getData() {
        return Data;
    }

    /**
     * Stores the given reference as is, so later changes made through the same DataBean object are
     * seen here too.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    /**
     * Static nested class, so it can be created without an outer ZYInformationDetails instance.
     * Its int fields, such as IsShouCang, IsActive and IsMark, cannot tell an unset value from 0.
     */
    public static class DataBean {

        private int IsShouCang;
        private int RelationId;
        private String BiaoTi;
        private String FengMianTu;
        private String NeiRong;
        private int IsActive;
        private int IsMark;
        /**
         * CreateTime is plain text; no date format is parsed or checked here.
         */
        private String CreateTime;
        private int ViewCount;
        private String TableType;
        private int FenLei;
        /**
         * Both link fields are Strings in this class, unlike the Object-typed fields of the same
         * names in ZYMessageList.DataBean, so they can be read without a cast or type check.
         */
        private String XiangQingLianJie;
        private String ZhuanZaiLianJie;

        public int getIsShouCang() {
            return IsShouCang;
        }

        public void setIsShouCang(int IsShouCang) {
            this.IsShouCang = IsShouCang;
        }

        public int getRelationId() {
            return RelationId;
        }

        public void setRelationId(int RelationId) {
            this.RelationId = RelationId;
        }

        public String getBiaoTi() {
            return BiaoTi;
        }

        public void setBiaoTi(String BiaoTi) {
            this.BiaoTi = BiaoTi;
        }

        public String getFengMianTu() {
            return FengMianTu;
        }

        public void setFengMianTu(String FengMianTu) {
            this.FengMianTu = FengMianTu;
        }

        public String getNeiRong() {
            return NeiRong;
        }

        public void setNeiRong(String NeiRong) {
            this.NeiRong = NeiRong;
        }

        public int getIsActive() {
            return IsActive;
        }

        public void setIsActive(int IsActive) {
            this.IsActive = IsActive;
        }

        public int getIsMark() {
            return IsMark;
        }

        public void setIsMark(int IsMark) {
            this.IsMark = IsMark;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getViewCount() {
            return ViewCount;
        }

        public void setViewCount(int ViewCount) {
            this.ViewCount = ViewCount;
        }

        public String getTableType() {
            return TableType;
        }

        public void setTableType(String TableType) {
            this.TableType = TableType;
        }

        public int getFenLei() {
            return FenLei;
        }

        public void setFenLei(int FenLei) {
            this.FenLei = FenLei;
        }

        public String getXiangQingLianJie() {
            return XiangQingLianJie;
        }

        public void setXiangQingLianJie(String XiangQingLianJie) {
            this.XiangQingLianJie = XiangQingLianJie;
        }

        public String getZhuanZaiLianJie() {
            return ZhuanZaiLianJie;
        }

        public void setZhuanZaiLianJie(String ZhuanZaiLianJie) {
            this.ZhuanZaiLianJie = ZhuanZaiLianJie;
        }
    }
}
