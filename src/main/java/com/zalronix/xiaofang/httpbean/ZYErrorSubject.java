/*
 * Holds a result envelope of status strings around a list of DataBean records, each of which can
 * carry its own list of SbjListBean pairs. Every value goes through plain getters and setters with
 * no checks. Fields stay null until set, and lists are stored and returned as the same references
 * rather than copies. The nested beans implement Serializable and the outer class does not, so a
 * single DataBean can be serialized on its own. DataBean also carries a boolean isSelect that
 * starts false.
 */
package com.zalronix.xiaofang.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYErrorSubject {

    /**
     * Result, Message, errCode and errMsg are all kept as strings, so a caller that needs a number
     * or flag from them must parse the text; each is null until its setter runs.
     */
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Total_Size is a string rather than a number, so a caller needing a count has to parse it and
     * handle null or non-numeric text itself.
     */
    private String Total_Size;
    private String LikeClass;
    /**
     * Data is null until setData is called, and getData hands back that same list instance, so
     * changes made through either reference are seen by both.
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

    public void setTotal_Size(String totalSize) {
        Total_Size = totalSize;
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
     * Java serialization of a whole DataBean also writes the SbjList elements, which is why
     * SbjListBean implements Serializable too; the List implementation held in SbjList must be
     * serializable as well.
     */
    public static class DataBean implements Serializable{

        private String PaperName;
        private String IsRec;
        private String PaperId;
        private String RecordTime;
        private String SumScore;
        private String RId;
        private List<SbjListBean> SbjList;
        private String ErrorNum;
        private String IsBaoCun;

        /**
         * isSelect is public and also has isSelect/setSelect accessors, so it can be changed
         * either way; as a non-transient primitive it starts false and is written by Java
         * serialization.
         */
        public boolean isSelect;

        public String getErrorNum() {
            return ErrorNum;
        }

        public void setErrorNum(String errorNum) {
            ErrorNum = errorNum;
        }

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String paperName) {
            PaperName = paperName;
        }

        public String getIsRec() {
            return IsRec;
        }

        public void setIsRec(String isRec) {
            IsRec = isRec;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String paperId) {
            PaperId = paperId;
        }

        public String getRecordTime() {
            return RecordTime;
        }

        public void setRecordTime(String recordTime) {
            RecordTime = recordTime;
        }


        public List<SbjListBean> getSbjList() {
            return SbjList;
        }

        public void setSbjList(List<SbjListBean> sbjList) {
            SbjList = sbjList;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getIsBaoCun() {
            return IsBaoCun;
        }

        public void setIsBaoCun(String isBaoCun) {
            IsBaoCun = isBaoCun;
        }

        public String getSumScore() {
            return SumScore;
        }

        public void setSumScore(String sumScore) {
            SumScore = sumScore;
        }


        public String getRId() {
            return RId;
        }

        public void setRId(String RId) {
            this.RId = RId;
        }

        @Override
        public String toString() {
            // Includes only PaperName, IsRec, PaperId, RecordTime, SbjList and isSelect, so
            // SumScore, RId, ErrorNum and IsBaoCun do not appear in the text. SbjList renders
            // through the list's own toString, which calls SbjListBean.toString for each element,
            // or prints null when unset.
            return "DataBean{" +
                    "PaperName='" + PaperName + '\'' +
                    ", IsRec='" + IsRec + '\'' +
                    ", PaperId='" + PaperId + '\'' +
                    ", RecordTime='" + RecordTime + '\'' +
                    ", SbjList=" + SbjList +
                    ", isSelect=" + isSelect +
                    '}';
        }

        public static class SbjListBean implements Serializable{

            private String ExamRecordId;
            private String SbjId;

            public String getExamRecordId() {
                return ExamRecordId;
            }

            public void setExamRecordId(String examRecordId) {
                ExamRecordId = examRecordId;
            }

            public String getSbjId() {
                return SbjId;
            }

            public void setSbjId(String sbjId) {
                SbjId = sbjId;
            }

            @Override
            public String toString() {
                return "SbjListBean{" +
                        "ExamRecordId='" + ExamRecordId + '\'' +
                        ", SbjId='" + SbjId + '\'' +
                        '}';
            }
        }
    }
}
