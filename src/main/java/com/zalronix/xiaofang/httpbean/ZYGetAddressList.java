/*
 * Holds a result envelope of status strings around a list of DataBean address records. Every
 * record value is a string, including IsDefault, ProvinceId and CityId, so a caller that needs a
 * flag or number parses it and handles null itself. Accessors store and return values exactly as
 * given.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYGetAddressList {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    /**
     * Data is null until setData runs; getData returns that same list, so edits through either
     * reference affect both.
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

        private String UserGroupId;
        private String TableId;
        private String XingMing;
        private String Mobile;
        private String Address;
        /**
         * IsDefault is a string, not a boolean, so checks against it must compare text; nothing
         * here restricts which values it may hold.
         */
        private String IsDefault;
        private String Province;
        private String ProvinceId;
        private String City;
        private String CityId;

        public String getUserGroupId() {
            return UserGroupId;
        }

        /**
         * The parameters reuse the field names with the same capitalization, so each setter needs
         * this. to assign the field rather than the parameter.
         */
        public void setUserGroupId(String UserGroupId) {
            this.UserGroupId = UserGroupId;
        }

        public String getTableId() {
            return TableId;
        }

        public void setTableId(String TableId) {
            this.TableId = TableId;
        }

        public String getXingMing() {
            return XingMing;
        }

        public void setXingMing(String XingMing) {
            this.XingMing = XingMing;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(String IsDefault) {
            this.IsDefault = IsDefault;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getProvinceId() {
            return ProvinceId;
        }

        public void setProvinceId(String ProvinceId) {
            this.ProvinceId = ProvinceId;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String CityId) {
            this.CityId = CityId;
        }
    }
}
