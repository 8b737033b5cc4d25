/*
 * Holds one parsed response with status fields, a Total_Size and a LikeClass value, and a list of
 * DataBean entries. Each entry carries BiaoTi, CreateTime, FengMianTu, RecordTableId, RelationId,
 * XiangQingLianJie and a selection flag. Unlike the matching flag in ZYConsultation, the flag here
 * is a public primitive boolean, so it reads false until set and can be written without the
 * setter.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYConsultationHistroy {


    /**
     * Result : True
     * Message :
     * errCode :
     * errMsg :
     * Total_Size : 6
     * LikeClass : [2]
     * Data : [{"BiaoTi":"消防体育达标、科目五考试内容、标准、评分办法","CreateTime":"2018-04-03","RecordTableId":"1","RelationId":"176"}]
     */

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Total_Size is text ("6" in the sample) while the sample's Data holds one entry, so it is not
     * the list length.
     */
    private String Total_Size;
    private String LikeClass;
    private List<DataBean> Data;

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
         * BiaoTi : 消防体育达标、科目五考试内容、标准、评分办法
         * CreateTime : 2018-04-03
         * RecordTableId : 1
         * RelationId : 176
         */

        private String BiaoTi;
        private String CreateTime;
        /**
         * FengMianTu and XiangQingLianJie have no key in the sample and stay null until set.
         */
        private String FengMianTu;
        /**
         * RecordTableId ("1" in the sample) and RelationId ("176") are separate string ids, and
         * this class never relates the two.
         */
        private String RecordTableId;
        private String RelationId;
        private String XiangQingLianJie;
        /**
         * The field is public and primitive, so it defaults to false and any code can set it
         * directly without going through setSelect. The field and the isSelect method share a
         * name, which Java allows because fields and methods live in separate namespaces.
         */
        public boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The parameter is named select, so the unqualified isSelect on the left is the field, not
         * the method.
         */
        public void setSelect(boolean select) {
            isSelect = select;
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

        public String getRelationId() {
            return RelationId;
        }

        public void setRelationId(String RelationId) {
            this.RelationId = RelationId;
        }

        public String getRecordTableId() {
            return RecordTableId;
        }

        public void setRecordTableId(String RecordTableId) {
            this.RecordTableId = RecordTableId;
        }

        public String getXiangQingLianJie() {
            return XiangQingLianJie;
        }

        public void setXiangQingLianJie(String XiangQingLianJie) {
            this.XiangQingLianJie = XiangQingLianJie;
        }
    }
}
