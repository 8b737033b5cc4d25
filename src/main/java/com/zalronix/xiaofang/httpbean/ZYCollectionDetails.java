/*
 * Holds one parsed response made of the status fields Result, Message, errCode and errMsg,
 * Total_Size, LikeClass and a list of DataBean records. Each record has PaperName, PaperId,
 * PaperType, EdirId, IsRec, ShouCangTime, ShouCangCount and a list of SbjIdListBean, each holding
 * one SbjId. The outer class is not Serializable, but DataBean and SbjIdListBean are, so single
 * records can be serialized apart from the response. Both nested classes override toString to
 * print their fields.
 */
package com.zalronix.xiaofang.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYCollectionDetails {

    /**
     * Result : True
     * Message :
     * errCode :
     * errMsg :
     * Total_Size : null
     * LikeClass : null
     * Data : [{"PaperName":"2017年下计算机二级MS Office初级精品试卷-12","PaperId":"19","PaperType":"12","EdirId":"103","IsRec":"False","ShouCangTime":"2019-01-31","SbjIdList":[{"SbjId":"325"},{"SbjId":"326"},{"SbjId":"327"},{"SbjId":"328"},{"SbjId":"329"},{"SbjId":"330"},{"SbjId":"331"},{"SbjId":"332"},{"SbjId":"333"},{"SbjId":"336"},{"SbjId":"334"},{"SbjId":"335"},{"SbjId":"337"},{"SbjId":"338"},{"SbjId":"339"},{"SbjId":"340"},{"SbjId":"341"},{"SbjId":"342"},{"SbjId":"343"},{"SbjId":"344"},{"SbjId":"345"},{"SbjId":"346"},{"SbjId":"347"},{"SbjId":"348"},{"SbjId":"349"},{"SbjId":"350"},{"SbjId":"351"},{"SbjId":"352"},{"SbjId":"353"},{"SbjId":"354"},{"SbjId":"355"},{"SbjId":"356"},{"SbjId":"357"},{"SbjId":"358"},{"SbjId":"359"},{"SbjId":"360"},{"SbjId":"361"},{"SbjId":"362"},{"SbjId":"363"},{"SbjId":"364"},{"SbjId":"365"},{"SbjId":"366"},{"SbjId":"367"},{"SbjId":"368"},{"SbjId":"369"},{"SbjId":"370"},{"SbjId":"371"},{"SbjId":"372"},{"SbjId":"373"},{"SbjId":"374"},{"SbjId":"375"},{"SbjId":"376"},{"SbjId":"377"},{"SbjId":"378"},{"SbjId":"379"},{"SbjId":"380"},{"SbjId":"381"},{"SbjId":"382"},{"SbjId":"383"},{"SbjId":"384"},{"SbjId":"385"},{"SbjId":"386"},{"SbjId":"387"},{"SbjId":"388"},{"SbjId":"389"},{"SbjId":"390"},{"SbjId":"391"},{"SbjId":"392"},{"SbjId":"393"},{"SbjId":"394"},{"SbjId":"395"},{"SbjId":"396"},{"SbjId":"397"},{"SbjId":"398"},{"SbjId":"399"}]}]
     */

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Total_Size and LikeClass are null in this sample, so callers reading them must allow for
     * null.
     */
    private String Total_Size;
    private String LikeClass;
    private List<DataBean> Data;

    public String getResult() {
        return Result;
    }

    /**
     * The parameter is spelled result while the field is Result, so the plain assignment reaches
     * the field without this.
     */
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

    /**
     * Because DataBean is Serializable, its SbjIdList elements are written along with it, which
     * requires SbjIdListBean to implement Serializable as well. The list object itself must also
     * be of a serializable class, which holds for common ones such as ArrayList.
     */
    public static class DataBean implements Serializable {
        /**
         * PaperName : 2017年下计算机二级MS Office初级精品试卷-12
         * PaperId : 19
         * PaperType : 12
         * EdirId : 103
         * IsRec : False
         * ShouCangTime : 2019-01-31
         * SbjIdList : [{"SbjId":"325"},{"SbjId":"326"},{"SbjId":"327"},{"SbjId":"328"},{"SbjId":"329"},{"SbjId":"330"},{"SbjId":"331"},{"SbjId":"332"},{"SbjId":"333"},{"SbjId":"336"},{"SbjId":"334"},{"SbjId":"335"},{"SbjId":"337"},{"SbjId":"338"},{"SbjId":"339"},{"SbjId":"340"},{"SbjId":"341"},{"SbjId":"342"},{"SbjId":"343"},{"SbjId":"344"},{"SbjId":"345"},{"SbjId":"346"},{"SbjId":"347"},{"SbjId":"348"},{"SbjId":"349"},{"SbjId":"350"},{"SbjId":"351"},{"SbjId":"352"},{"SbjId":"353"},{"SbjId":"354"},{"SbjId":"355"},{"SbjId":"356"},{"SbjId":"357"},{"SbjId":"358"},{"SbjId":"359"},{"SbjId":"360"},{"SbjId":"361"},{"SbjId":"362"},{"SbjId":"363"},{"SbjId":"364"},{"SbjId":"365"},{"SbjId":"366"},{"SbjId":"367"},{"SbjId":"368"},{"SbjId":"369"},{"SbjId":"370"},{"SbjId":"371"},{"SbjId":"372"},{"SbjId":"373"},{"SbjId":"374"},{"SbjId":"375"},{"SbjId":"376"},{"SbjId":"377"},{"SbjId":"378"},{"SbjId":"379"},{"SbjId":"380"},{"SbjId":"381"},{"SbjId":"382"},{"SbjId":"383"},{"SbjId":"384"},{"SbjId":"385"},{"SbjId":"386"},{"SbjId":"387"},{"SbjId":"388"},{"SbjId":"389"},{"SbjId":"390"},{"SbjId":"391"},{"SbjId":"392"},{"SbjId":"393"},{"SbjId":"394"},{"SbjId":"395"},{"SbjId":"396"},{"SbjId":"397"},{"SbjId":"398"},{"SbjId":"399"}]
         */

        private String PaperName;
        private String PaperId;
        private String PaperType;
        private String EdirId;
        /**
         * IsRec is text and the sample sends "False", so Boolean.parseBoolean gives false; any
         * text other than a case-insensitive "true" also gives false.
         */
        private String IsRec;
        /**
         * Kept as a yyyy-MM-dd string ("2019-01-31" in the sample), with no date parsing.
         */
        private String ShouCangTime;
        /**
         * The sample list is not in strict order, since 333 is followed by 336, 334 and 335, so
         * code must not assume ascending SbjId values.
         */
        private List<SbjIdListBean> SbjIdList;

        /**
         * ShouCangCount has no key in the sample and stays null until set; it is also left out of
         * the toString text below.
         */
        private String ShouCangCount;


        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String PaperId) {
            this.PaperId = PaperId;
        }

        public String getPaperType() {
            return PaperType;
        }

        public void setPaperType(String PaperType) {
            this.PaperType = PaperType;
        }

        public String getEdirId() {
            return EdirId;
        }

        public void setEdirId(String EdirId) {
            this.EdirId = EdirId;
        }

        public List<SbjIdListBean> getSbjIdList() {
            return SbjIdList;
        }

        public void setSbjIdList(List<SbjIdListBean> SbjIdList) {
            this.SbjIdList = SbjIdList;
        }

        public String getIsRec() {
            return IsRec;
        }

        public void setIsRec(String IsRec) {
            this.IsRec = IsRec;
        }

        public String getShouCangTime() {
            return ShouCangTime;
        }

        public void setShouCangTime(String ShouCangTime) {
            this.ShouCangTime = ShouCangTime;
        }

        public String getShouCangCount() {
            return ShouCangCount;
        }

        public void setShouCangCount(String shouCangCount) {
            ShouCangCount = shouCangCount;
        }

        /**
         * Prints the seven sample fields in order, with any null field printed as null. SbjIdList
         * prints through List.toString, which calls SbjIdListBean.toString on each element, giving
         * for example SbjIdList=[SbjIdListBean{SbjId='325'}, SbjIdListBean{SbjId='326'}, ...].
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "PaperName='" + PaperName + '\'' +
                    ", PaperId='" + PaperId + '\'' +
                    ", PaperType='" + PaperType + '\'' +
                    ", EdirId='" + EdirId + '\'' +
                    ", IsRec='" + IsRec + '\'' +
                    ", ShouCangTime='" + ShouCangTime + '\'' +
                    ", SbjIdList=" + SbjIdList +
                    '}';
        }

        /**
         * One element of SbjIdList, holding only the SbjId text.
         */
        public static class SbjIdListBean implements Serializable{
            /**
             * SbjId : 325
             */

            private String SbjId;

            public String getSbjId() {
                return SbjId;
            }

            public void setSbjId(String SbjId) {
                this.SbjId = SbjId;
            }

            /**
             * Prints SbjIdListBean{SbjId='325'} for the sample's first element, and SbjId='null'
             * when the id was never set.
             */
            @Override
            public String toString() {
                return "SbjIdListBean{" +
                        "SbjId='" + SbjId + '\'' +
                        '}';
            }
        }
    }
}
