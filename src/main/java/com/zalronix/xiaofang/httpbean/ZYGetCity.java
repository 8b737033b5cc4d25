/*
 * Holds a result envelope of status strings around a two-level list. Each DataBean entry has a
 * TableId, a CityName and its own list of ProveListBean entries. DataBean implements
 * IPickerViewData from the picker library, so a list of them can be handed to a picker, which
 * takes each item's label from getPickerViewText.
 */
package com.zalronix.xiaofang.httpbean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ZYGetCity {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    private List< DataBean > Data;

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

    public List< DataBean > getData() {
        return Data;
    }

    public void setData(List< DataBean > data) {
        Data = data;
    }

    /**
     * Implements IPickerViewData, and getPickerViewText below is its override.
     */
    public static class DataBean implements IPickerViewData {

        private String TableId;
        private String CityName;
        /**
         * ProveList is null until set, so code iterating an entry's nested list must check it
         * first.
         */
        private List< ProveListBean > ProveList;

        public String getTableId() {
            return TableId;
        }

        public void setTableId(String tableId) {
            TableId = tableId;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        public List< ProveListBean > getProveList() {
            return ProveList;
        }

        public void setProveList(List< ProveListBean > proveList) {
            ProveList = proveList;
        }

        @Override
        public String getPickerViewText() {
            // Returns CityName unchanged, so a null CityName gives a null label; the label and
            // getCityName read the same field.
            return CityName;
        }

        /**
         * Nested entry that does not implement IPickerViewData, so it has no getPickerViewText of
         * its own.
         */
        public static class ProveListBean {

            private String TableId;
            private String CityName;
            /**
             * ParentId is a string like TableId; nothing in this class checks it against any
             * DataBean's TableId.
             */
            private String ParentId;

            public String getTableId() {
                return TableId;
            }

            public void setTableId(String tableId) {
                TableId = tableId;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String cityName) {
                CityName = cityName;
            }

            public String getParentId() {
                return ParentId;
            }

            public void setParentId(String parentId) {
                ParentId = parentId;
            }
        }
    }
}
