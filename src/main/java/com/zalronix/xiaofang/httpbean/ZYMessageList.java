/*
 * Serializable holder for a paged list: the outer object has status strings, paging counters, a
 * Total_Size string, a LikeClass string and a list of DataBean entries. Each DataBean carries its
 * own paging counters, a set of item fields and a nested list of ZiXunListBean items, so paging
 * numbers exist at two levels that are stored separately and never kept in step. All three classes
 * implement Serializable without declaring a serialVersionUID, so the JVM computes one from each
 * class's shape; adding, removing or retyping a field changes it, and older serialized instances
 * then fail to read.
 */
package com.zalronix.xiaofang.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * 资讯列表bean
 */
public class ZYMessageList implements Serializable{

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * haveNextPage and havePrePage are ints rather than booleans, so they are tested numerically,
     * and both read as 0 when unset.
     */
    private int haveNextPage;
    private int havePrePage;
    /**
     * PageIndex, PageSize, totalPages and totalRecords are plain stored numbers; nothing here
     * derives one from another, so totalRecords 45 with PageSize 10 does not set totalPages to 5
     * by itself.
     */
    private int PageIndex;
    private int PageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * Total_Size is a String kept apart from the int totalRecords; the two are never reconciled,
     * and a numeric use of Total_Size needs parsing with its own null and format handling.
     */
    private String Total_Size;
    /**
     * Serializing the whole object also needs the list instance itself to be Serializable, which
     * java.util.ArrayList is.
     */
    private List<DataBean> Data;
    private String LikeClass;


    /**
     * Result and Message, like errCode and errMsg, are free-form strings that this class neither
     * checks nor maps to codes.
     */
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

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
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

    public void setLikeClass(String likeClass) {
        LikeClass = likeClass;
    }

    /**
     * Returns the stored list itself, so edits through the returned list change this object's
     * Data.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static nested and Serializable in its own right, so a DataBean can be created and serialized
     * without the outer ZYMessageList.
     */
    public static class DataBean implements Serializable {

        /**
         * These paging fields repeat the outer object's counters; setting one copy does not update
         * the other, so callers must pick which level they read.
         */
        private int totalPages;
        private int haveNextPage;
        private int havePrePage;
        private int totalRecords;
        private int PageIndex;
        private int PageSize;
        /**
         * ZiXunList holds the item beans for this entry and reads as null until setZiXunList runs.
         */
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
         * FengMianTu, NeiRong, CreateTime, TableType and both link fields are Object here. All six
         * are String in ZYInformationDetails.DataBean, while ZiXunListBean has only FengMianTu,
         * CreateTime and the two link fields as String and keeps NeiRong and TableType as Object.
         * So values cannot be copied across without a type check.
         */
        private int IsShouCang;
        private int RelationId;
        private String BiaoTi;
        private Object FengMianTu;
        private Object NeiRong;
        private int IsActive;
        private int IsMark;
        private Object CreateTime;
        private int ViewCount;
        private Object TableType;
        private int FenLei;
        private Object XiangQingLianJie;
        private Object ZhuanZaiLianJie;
        /**
         * Java serialization of this DataBean throws NotSerializableException if
         * Xiangguanwenzhang, or any other Object field, holds a value that is not Serializable.
         */
        private Object Xiangguanwenzhang;

        public int getIsShouCang() {
            return IsShouCang;
        }

        public void setIsShouCang(int isShouCang) {
            IsShouCang = isShouCang;
        }

        public int getRelationId() {
            return RelationId;
        }

        public void setRelationId(int relationId) {
            RelationId = relationId;
        }

        /**
         * BiaoTi is the only String among this DataBean's item fields; every other field that is
         * not an int is Object.
         */
        public String getBiaoTi() {
            return BiaoTi;
        }

        public void setBiaoTi(String biaoTi) {
            BiaoTi = biaoTi;
        }

        public Object getFengMianTu() {
            return FengMianTu;
        }

        public void setFengMianTu(Object fengMianTu) {
            FengMianTu = fengMianTu;
        }

        public Object getNeiRong() {
            return NeiRong;
        }

        public void setNeiRong(Object neiRong) {
            NeiRong = neiRong;
        }

        public int getIsActive() {
            return IsActive;
        }

        public void setIsActive(int isActive) {
            IsActive = isActive;
        }

        public int getIsMark() {
            return IsMark;
        }

        public void setIsMark(int isMark) {
            IsMark = isMark;
        }

        public Object getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(Object createTime) {
            CreateTime = createTime;
        }

        public int getViewCount() {
            return ViewCount;
        }

        public void setViewCount(int viewCount) {
            ViewCount = viewCount;
        }

        public Object getTableType() {
            return TableType;
        }

        public void setTableType(Object tableType) {
            TableType = tableType;
        }

        public int getFenLei() {
            return FenLei;
        }

        public void setFenLei(int fenLei) {
            FenLei = fenLei;
        }

        public Object getXiangQingLianJie() {
            return XiangQingLianJie;
        }

        public void setXiangQingLianJie(Object xiangQingLianJie) {
            XiangQingLianJie = xiangQingLianJie;
        }

        public Object getZhuanZaiLianJie() {
            return ZhuanZaiLianJie;
        }

        public void setZhuanZaiLianJie(Object zhuanZaiLianJie) {
            ZhuanZaiLianJie = zhuanZaiLianJie;
        }

        public Object getXiangguanwenzhang() {
            return Xiangguanwenzhang;
        }

        public void setXiangguanwenzhang(Object xiangguanwenzhang) {
            Xiangguanwenzhang = xiangguanwenzhang;
        }

        /**
         * Returns the stored list reference, so changes to it show up in this DataBean.
         */
        public List<ZiXunListBean> getZiXunList() {
            return ZiXunList;
        }

        /**
         * Stores the given list reference as is; passing null clears the items.
         */
        public void setZiXunList(List<ZiXunListBean> ZiXunList) {
            this.ZiXunList = ZiXunList;

        }

        /**
         * Item bean reached through the enclosing DataBean's list; beyond the DataBean's item
         * fields it adds the read-state fields IsDu and IsYiDu and the selection flag Select.
         */
        public static class ZiXunListBean implements Serializable {

            private int IsShouCang;
            private int RelationId;
            private String BiaoTi;
            private String FengMianTu;
            private Object NeiRong;
            private int IsActive;
            private int IsMark;
            /**
             * CreateTime is plain text with no parsing or format check.
             */
            private String CreateTime;
            private int ViewCount;
            private Object TableType;
            private int FenLei;
            /**
             * IsDu is an int and IsYiDu is a String, two separate fields; setting one leaves the
             * other unchanged, so code must read the same one its writer sets.
             */
            private int IsDu;//是否已读
            private String XiangQingLianJie;
            private String ZhuanZaiLianJie;
            private String IsYiDu;
            private Object Xiangguanwenzhang;
            /**
             * Select is a plain boolean that defaults to false and is not transient, so a
             * selection set before serialization comes back after deserialization.
             */
            private boolean Select;//是否是选中状态

            /**
             * The accessors are isSelect and setSelect, following the boolean getter convention
             * rather than getSelect.
             */
            public boolean isSelect() {
                return Select;
            }

            public void setSelect(boolean select) {
                Select = select;
            }

            public int getIsDu() {
                return IsDu;
            }

            public void setIsDu(int isDu) {
                IsDu = isDu;
            }

            public int getIsShouCang() {
                return IsShouCang;
            }

            public void setIsShouCang(int IsShouCang) {
                this.IsShouCang = IsShouCang;
            }

            /**
             * RelationId is an int, so an id of 0 cannot be told from an unset one.
             */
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

            public String getIsYiDu() {
                return IsYiDu;
            }

            public void setIsYiDu(String isYiDu) {
                IsYiDu = isYiDu;
            }

            /**
             * Xiangguanwenzhang is Object both here and in DataBean, so neither class fixes its
             * shape, and it reads as null when unset.
             */
            public Object getXiangguanwenzhang() {
                return Xiangguanwenzhang;
            }

            public void setXiangguanwenzhang(Object xiangguanwenzhang) {
                Xiangguanwenzhang = xiangguanwenzhang;
            }
        }
    }
}
