/*
 * Extends ZYBaseHttpBean with a DataBean holding a head image URL and a Total_Size String. Values
 * are only stored and returned through the accessors.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYSaveImageBean extends ZYBaseHttpBean {


    /**
     * Null until setData is called, so reading the image URL requires checking it first.
     */
    private DataBean Data;
    private String Total_Size;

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

    @Override
    public String toString() {
        return "ZYSaveImageBean{" +
                '}';
    }

    public static class DataBean {

        private String HeadImageUrl;

        public String getHeadImageUrl() {
            return HeadImageUrl;
        }

        public void setHeadImageUrl(String HeadImageUrl) {
            this.HeadImageUrl = HeadImageUrl;
        }

        /**
         * With no URL set this prints DataBean{HeadImageUrl='null'}.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "HeadImageUrl='" + HeadImageUrl + '\'' +
                    '}';
        }
    }
}
