/*
 * Holds a decoded playback listing: the same String status fields as the live-class bean, plus a
 * list of DataBean groups, each with an int id, a name, a subject and a list of entries of
 * unspecified type. It only stores and returns values. Unlike the live-class bean it overrides no
 * toString, so printing it shows only the class name and hash code.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYMyLivePlaybackBean {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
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
         * int, so 0 when never set; LiveClassName next to it is Object and may be null or of any
         * type.
         */
        private int LiveClassId;
        private Object LiveClassName;
        private String SubjectName;
        /**
         * Declared List<?>, so elements come out as Object and must be cast, and through this type
         * nothing but null can be added to the list.
         */
        private List<?> ZhiBoHuiFangList1;

        public int getLiveClassId() {
            return LiveClassId;
        }

        public void setLiveClassId(int LiveClassId) {
            this.LiveClassId = LiveClassId;
        }

        public Object getLiveClassName() {
            return LiveClassName;
        }

        public void setLiveClassName(Object LiveClassName) {
            this.LiveClassName = LiveClassName;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String SubjectName) {
            this.SubjectName = SubjectName;
        }

        public List<?> getZhiBoHuiFangList1() {
            return ZhiBoHuiFangList1;
        }

        public void setZhiBoHuiFangList1(List<?> ZhiBoHuiFangList1) {
            this.ZhiBoHuiFangList1 = ZhiBoHuiFangList1;
        }
    }
}
