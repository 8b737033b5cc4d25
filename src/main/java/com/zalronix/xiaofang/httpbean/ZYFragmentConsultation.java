/*
 * Holds a result envelope of status strings around a list of DataBean pages, where each page
 * carries paging counters and a list of ZiXunListBean items. The counters are all int, so they
 * read 0 until set. No page derives any counter from the others: totalPages, haveNextPage and
 * havePrePage are stored exactly as set rather than computed from PageIndex, PageSize and
 * totalRecords. Lists are stored and returned by reference without copying.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYFragmentConsultation {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    /**
     * Data is null until setData runs, so callers must check it before reading any page.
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

    public static class DataBean {

        /**
         * All paging values are primitive int, so an unset field reads as 0 rather than null, and
         * a caller cannot tell an absent value from a real zero.
         */
        private int totalRecords;
        private int PageIndex;
        private int PageSize;
        /**
         * haveNextPage and havePrePage are ints rather than booleans, so callers test them against
         * a number; nothing here limits them to 0 or 1.
         */
        private int haveNextPage;
        private int totalPages;
        private int havePrePage;
        private List<ZiXunListBean> ZiXunList;

        public int getHaveNextPage() {
            return haveNextPage;
        }

        public void setHaveNextPage(int haveNextPage) {
            this.haveNextPage = haveNextPage;
        }

        public int getHavePrePage() {
            return havePrePage;
        }

        public void setHavePrePage(int havePrePage) {
            this.havePrePage = havePrePage;
        }
        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int pageIndex) {
            PageIndex = pageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public int getTotalRecords() {
            return totalRecords;
        }

        public void setTotalRecords(int totalRecords) {
            this.totalRecords = totalRecords;
        }

        /**
         * Returns the stored list itself, which is null when setZiXunList was never called, so
         * callers must check before iterating.
         */
        public List<ZiXunListBean> getZiXunList() {
            return ZiXunList;
        }

        /**
         * The parameter shares the field's name, so the this. prefix is what makes the assignment
         * reach the field instead of the parameter.
         */
        public void setZiXunList(List<ZiXunListBean> ZiXunList) {
            this.ZiXunList = ZiXunList;
        }

        public static class ZiXunListBean {

            private int RelationId;
            private String BiaoTi;
            private String FengMianTu;
            /**
             * NeiRong and TableType are typed Object, so they hold whatever value type is set, and
             * a caller must check the runtime type before casting.
             */
            private Object NeiRong;
            private int IsActive;
            private int IsMark;
            private String CreateTime;
            private int ViewCount;
            private Object TableType;
            private int FenLei;
            private String XiangQingLianJie;
            private String ZhuanZaiLianJie;
            /**
             * IsShouCang and the other int flags in this item start at 0, and the code puts no
             * range on them.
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

            /**
             * As with the other capitalized parameters in this item, this. is needed because the
             * parameter hides the field of the same name.
             */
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

            public Object getNeiRong() {
                return NeiRong;
            }

            public void setNeiRong(Object NeiRong) {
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

            public Object getTableType() {
                return TableType;
            }

            public void setTableType(Object TableType) {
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
}
