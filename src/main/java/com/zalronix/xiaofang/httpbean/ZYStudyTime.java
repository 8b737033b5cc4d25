/*
 * Holds one study-time result as plain fields: a status block (Result, Message, errCode, errMsg),
 * paging ints, two summary strings and a list of DataBean entries. Each DataBean nests its own
 * list of QiTianXueXiListBean rows, each row holding a Time and a Date string. Nothing is computed
 * or checked: each getter returns exactly what its setter last stored, and unset fields read as
 * null for objects and 0 for ints. Unlike ZYWeiWanChengBean and the other classes here that extend
 * ZYBaseHttpBean, this class stands alone, so its status fields are its own and not inherited.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYStudyTime {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * haveNextPage, havePrePage, totalPages and totalRecords are stored under lower-case names,
     * while their setters take capitalised parameters. Anything that fills fields by name must use
     * these field names.
     */
    private int haveNextPage;
    private int havePrePage;
    /**
     * PageIndex and PageSize use the capitalised name in both the field and the setter parameter,
     * unlike the four paging fields above.
     */
    private int PageIndex;
    private int PageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * Total_Size is a String although the other counts in this class are int, so numeric use needs
     * parsing first, and a null or non-numeric value will not parse.
     */
    private String Total_Size;
    private String LikeClass;
    /**
     * Data is kept by reference: setData stores the caller's list and getData hands back that same
     * list, so a change made through either side shows in both; it is null until setData is
     * called.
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

    /**
     * haveNextPage and havePrePage are ints, not booleans, and the class gives no meaning to
     * particular values, so callers decide which values count as a page being present.
     */
    public int getHaveNextPage() {
        return haveNextPage;
    }

    public void setHaveNextPage(int HaveNextPage) {
        this.haveNextPage = HaveNextPage;
    }

    public int getHavePrePage() {
        return havePrePage;
    }

    public void setHavePrePage(int HavePrePage) {
        this.havePrePage = HavePrePage;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int TotalPages) {
        this.totalPages = TotalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int TotalRecords) {
        this.totalRecords = TotalRecords;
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
     * DataBean entries are not tied to the paging fields; nothing checks that the size of Data
     * matches PageSize or totalRecords.
     */
    public static class DataBean {

        private String JinTianXueXi;
        private String ZongXueXiTime;
        private String JinTianZuoTiShu;
        private String ZuoTiShu;
        private String QiTianZongXueXi;
        /**
         * QiTianXueXiList, like Data, is held by reference and starts as null; QiTianZongXueXi is
         * a separate String and is not derived from the Time values in the list.
         */
        private List<QiTianXueXiListBean> QiTianXueXiList;

        public String getJinTianXueXi() {
            return JinTianXueXi;
        }

        public void setJinTianXueXi(String JinTianXueXi) {
            this.JinTianXueXi = JinTianXueXi;
        }

        public String getZongXueXiTime() {
            return ZongXueXiTime;
        }

        public void setZongXueXiTime(String ZongXueXiTime) {
            this.ZongXueXiTime = ZongXueXiTime;
        }

        public String getJinTianZuoTiShu() {
            return JinTianZuoTiShu;
        }

        public void setJinTianZuoTiShu(String JinTianZuoTiShu) {
            this.JinTianZuoTiShu = JinTianZuoTiShu;
        }

        public String getZuoTiShu() {
            return ZuoTiShu;
        }

        public void setZuoTiShu(String ZuoTiShu) {
            this.ZuoTiShu = ZuoTiShu;
        }

        public String getQiTianZongXueXi() {
            return QiTianZongXueXi;
        }

        public void setQiTianZongXueXi(String QiTianZongXueXi) {
            this.QiTianZongXueXi = QiTianZongXueXi;
        }

        public List<QiTianXueXiListBean> getQiTianXueXiList() {
            return QiTianXueXiList;
        }

        public void setQiTianXueXiList(List<QiTianXueXiListBean> QiTianXueXiList) {
            this.QiTianXueXiList = QiTianXueXiList;
        }

        /**
         * Each row pairs a Time string with a Date string, and neither has a format enforced here.
         */
        public static class QiTianXueXiListBean {

            private String Time;
            private String Date;

            public String getTime() {
                return Time;
            }

            public void setTime(String Time) {
                this.Time = Time;
            }

            public String getDate() {
                return Date;
            }

            public void setDate(String Date) {
                this.Date = Date;
            }
        }
    }
}
