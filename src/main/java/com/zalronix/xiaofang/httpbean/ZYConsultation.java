/*
 * Holds one parsed response with status fields, a Total_Size and a LikeClass value, and a list of
 * DataBean entries. Each entry carries BiaoTi, CreateTime, FengMianTu, RelationId,
 * XiangQingLianJie and a selection flag. Scalar values are kept as strings, and the only logic is
 * a null-tolerant read of the selection flag.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYConsultation {

    /**
     * Result : True
     * Message :
     * errCode :
     * errMsg :
     * Total_Size : 28
     * LikeClass : [2]
     * Data : [{"BiaoTi":"中西医结合执业医师考试大纲","CreateTime":"2020-04-02","RelationId":"1066"},{"BiaoTi":"中医执业医师考试大纲","CreateTime":"2020-04-02","RelationId":"1065"},{"BiaoTi":"口腔助理医师考试大纲","CreateTime":"2020-04-02","RelationId":"1064"},{"BiaoTi":"口腔执业医师考试大纲","CreateTime":"2020-04-02","RelationId":"1063"},{"BiaoTi":"公卫执业助理医师考试大纲","CreateTime":"2020-04-02","RelationId":"1062"},{"BiaoTi":"公共卫生执业医师考试大纲","CreateTime":"2020-04-02","RelationId":"1061"},{"BiaoTi":"中药学(师)考试大纲","CreateTime":"2020-04-02","RelationId":"1060"},{"BiaoTi":"临床助理考试大纲","CreateTime":"2020-04-02","RelationId":"1059"},{"BiaoTi":"中药师考试大纲","CreateTime":"2020-04-02","RelationId":"1058"},{"BiaoTi":"执业中药师考试大纲","CreateTime":"2020-04-02","RelationId":"1057"}]
     */

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Total_Size is text ("28" in the sample) while the sample's Data holds ten entries, so it
     * does not equal the list length; parse it when a number is needed.
     */
    private String Total_Size;
    private String LikeClass;
    private List<DataBean> Data;

    public String getResult() {
        return Result;
    }

    /**
     * The parameter and the field share the name Result, so this. is needed; without it the
     * parameter would be assigned to itself.
     */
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

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String LikeClass) {
        this.LikeClass = LikeClass;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * BiaoTi : 中西医结合执业医师考试大纲
         * CreateTime : 2020-04-02
         * RelationId : 1066
         */

        private String BiaoTi;
        private String CreateTime;
        /**
         * FengMianTu and XiangQingLianJie have no key in the sample and stay null until set.
         */
        private String FengMianTu;
        private String RelationId;
        private String XiangQingLianJie;
        /**
         * A boxed Boolean, so it starts null rather than false; isSelect below turns that null
         * into false.
         */
        private Boolean isSelect;

        // unset selection counts as not selected
        public boolean isSelect() {
            // Unboxing a null Boolean throws NullPointerException, so the && checks for null first
            // and stops before the unboxing when the field is null.
            return isSelect != null && isSelect;
        }

        /**
         * Takes a primitive and autoboxes it, so after any call the field is never null again.
         */
        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public String getBiaoTi() {
            return BiaoTi;
        }

        public void setBiaoTi(String BiaoTi) {
            this.BiaoTi = BiaoTi;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getFengMianTu() {
            return FengMianTu;
        }

        public void setFengMianTu(String FengMianTu) {
            this.FengMianTu = FengMianTu;
        }

        /**
         * RelationId is text; in the sample the entries run in descending order from "1066" down
         * to "1057".
         */
        public String getRelationId() {
            return RelationId;
        }

        public void setRelationId(String RelationId) {
            this.RelationId = RelationId;
        }

        public String getXiangQingLianJie() {
            return XiangQingLianJie;
        }

        public void setXiangQingLianJie(String XiangQingLianJie) {
            this.XiangQingLianJie = XiangQingLianJie;
        }
    }
}
