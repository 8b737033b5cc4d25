/*
 * Mutable holder pairing string status and error fields with one nested DataBean; it only stores
 * and returns values, and every field reads as null until its setter runs.
 */
package com.zalronix.xiaofang.httpbean;

/**
 * 资讯添加翻译的bean
 */
public class ZYIsTranslate {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private DataBean Data;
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
     * Only TableId is typed; Title, Content, CreateTime and IsChaKan are Object, so any value can
     * be stored and readers must check with instanceof before casting, or a ClassCastException
     * follows.
     */
    public static class DataBean {

        private String TableId;
        private Object Title;
        private Object Content;
        private Object CreateTime;
        private Object IsChaKan;

        public String getTableId() {
            return TableId;
        }

        public void setTableId(String TableId) {
            this.TableId = TableId;
        }

        /**
         * Returns whatever was stored, which may be null or a non-String; String.valueOf turns a
         * null into the text null, so check for null first when text is needed.
         */
        public Object getTitle() {
            return Title;
        }

        public void setTitle(Object Title) {
            this.Title = Title;
        }

        public Object getContent() {
            return Content;
        }

        public void setContent(Object Content) {
            this.Content = Content;
        }

        public Object getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(Object CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * Being Object, IsChaKan has no default of false or 0; an unset value reads as null.
         */
        public Object getIsChaKan() {
            return IsChaKan;
        }

        public void setIsChaKan(Object IsChaKan) {
            this.IsChaKan = IsChaKan;
        }
    }
}
