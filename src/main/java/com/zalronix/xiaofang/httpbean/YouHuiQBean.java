/*
 * Holds one parsed response whose data is a list of DataBean. Each DataBean groups YouHuiQData
 * records into three lists: yiShiYong, yiGuoQi and weiShiYong. All three classes implement
 * Serializable, so a DataBean or a single record can pass through Java serialization. The classes
 * hold no logic beyond getters and setters.
 */
package com.zalronix.xiaofang.httpbean;

import java.io.Serializable;
import java.util.List;

public class YouHuiQBean extends ZYBaseHttpBean implements Serializable {

    private int code;
    private String message;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * No serialVersionUID is declared, so the runtime derives one from each class's shape; adding,
     * removing or renaming a field therefore makes copies serialized earlier fail to load.
     */
    public static class DataBean implements Serializable{


        /**
         * Each list stays null until set, and the three are independent: this class checks
         * nothing, so a record may sit in one list, in several or in none.
         */
        private List<YouHuiQData> yiShiYong;

        private List<YouHuiQData> yiGuoQi;

        private List<YouHuiQData> weiShiYong;

        public List<YouHuiQData> getYiShiYong() {
            return yiShiYong;
        }

        public void setYiShiYong(List<YouHuiQData> yiShiYong) {
            this.yiShiYong = yiShiYong;
        }

        public List<YouHuiQData> getYiGuoQi() {
            return yiGuoQi;
        }

        public void setYiGuoQi(List<YouHuiQData> yiGuoQi) {
            this.yiGuoQi = yiGuoQi;
        }

        public List<YouHuiQData> getWeiShiYong() {
            return weiShiYong;
        }

        public void setWeiShiYong(List<YouHuiQData> weiShiYong) {
            this.weiShiYong = weiShiYong;
        }

        public static class YouHuiQData implements Serializable{
            /**
             * jian : 5.00
             * manKeYong : 20.00
             * youHuiJuanId : 1
             * youXiaoQi : 2019-12-06 04:41:58
             */

            private String jian;
            /**
             * jian and manKeYong are kept as text with two decimals in the sample ("5.00",
             * "20.00"), so a numeric comparison needs parsing first; for example, new
             * BigDecimal("20.00").compareTo(new BigDecimal("20")) returns 0.
             */
            private String manKeYong;
            private int youHuiJuanId;
            /**
             * Kept as text in the sample's yyyy-MM-dd HH:mm:ss form; no date parsing happens here.
             */
            private String youXiaoQi;

            public String getJian() {
                return jian;
            }

            public void setJian(String jian) {
                this.jian = jian;
            }

            public String getManKeYong() {
                return manKeYong;
            }

            public void setManKeYong(String manKeYong) {
                this.manKeYong = manKeYong;
            }

            public int getYouHuiJuanId() {
                return youHuiJuanId;
            }

            public void setYouHuiJuanId(int youHuiJuanId) {
                this.youHuiJuanId = youHuiJuanId;
            }

            public String getYouXiaoQi() {
                return youXiaoQi;
            }

            public void setYouXiaoQi(String youXiaoQi) {
                this.youXiaoQi = youXiaoQi;
            }
        }
    }
}
