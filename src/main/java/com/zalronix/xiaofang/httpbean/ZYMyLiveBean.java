/*
 * Holds a decoded live-class response: String status and error fields, a size, a LikeClass value
 * and a list of DataBean entries, each with a URL, start and end times and several flags. Values
 * go in through setters and come out through getters unchanged, and both classes override toString
 * so the whole tree can be printed at once.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYMyLiveBean {

    /**
     * Result, Total_Size and the other status fields are all String, so checks on them need equals
     * or parsing, not ==.
     */
    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    /**
     * Null until setData runs; the getter returns this same list object, not a copy.
     */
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

    @Override
    public String toString() {
        // Each String is wrapped in single quotes, so a null field prints as 'null' and looks the
        // same as the text null. Data is printed by the list's own toString, which calls
        // DataBean.toString for each element; an empty list shows as Data=[] and a null one as
        // Data=null.
        return "ZYMyLiveBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", Total_Size='" + Total_Size + '\'' +
                ", LikeClass='" + LikeClass + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * One live entry; EndTime and UserName are Object while the other fields are String, so those
     * two may hold any type and must be checked before casting.
     */
    public static class DataBean {

        private String LiveClaaName;
        private String ZhiBoUrl;
        private String StartTime;
        private Object EndTime;
        private String Domain;
        private String ServiceType;
        /**
         * Kept as text, so it must be parsed before any counting or comparing.
         */
        private String Num;
        private String Code;
        private Object UserName;
        private String ZhiBoTableId;
        private String IsGongKaiKe;

        public String getLiveClaaName() {
            return LiveClaaName;
        }

        public void setLiveClaaName(String LiveClaaName) {
            this.LiveClaaName = LiveClaaName;
        }

        public String getZhiBoUrl() {
            return ZhiBoUrl;
        }

        public void setZhiBoUrl(String ZhiBoUrl) {
            this.ZhiBoUrl = ZhiBoUrl;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public Object getEndTime() {
            return EndTime;
        }

        public void setEndTime(Object EndTime) {
            this.EndTime = EndTime;
        }

        public String getDomain() {
            return Domain;
        }

        public void setDomain(String Domain) {
            this.Domain = Domain;
        }

        public String getServiceType() {
            return ServiceType;
        }

        public void setServiceType(String ServiceType) {
            this.ServiceType = ServiceType;
        }

        public String getNum() {
            return Num;
        }

        public void setNum(String Num) {
            this.Num = Num;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public Object getUserName() {
            return UserName;
        }

        public void setUserName(Object UserName) {
            this.UserName = UserName;
        }

        public String getZhiBoTableId() {
            return ZhiBoTableId;
        }

        public void setZhiBoTableId(String ZhiBoTableId) {
            this.ZhiBoTableId = ZhiBoTableId;
        }

        public String getIsGongKaiKe() {
            return IsGongKaiKe;
        }

        public void setIsGongKaiKe(String IsGongKaiKe) {
            this.IsGongKaiKe = IsGongKaiKe;
        }

        @Override
        public String toString() {
            // EndTime and UserName are appended without quotes because they are Object, and a null
            // one prints as null.
            return "DataBean{" +
                    "LiveClaaName='" + LiveClaaName + '\'' +
                    ", ZhiBoUrl='" + ZhiBoUrl + '\'' +
                    ", StartTime='" + StartTime + '\'' +
                    ", EndTime=" + EndTime +
                    ", Domain='" + Domain + '\'' +
                    ", ServiceType='" + ServiceType + '\'' +
                    ", Num='" + Num + '\'' +
                    ", Code='" + Code + '\'' +
                    ", UserName=" + UserName +
                    ", ZhiBoTableId='" + ZhiBoTableId + '\'' +
                    ", IsGongKaiKe='" + IsGongKaiKe + '\'' +
                    '}';
        }
    }
}
