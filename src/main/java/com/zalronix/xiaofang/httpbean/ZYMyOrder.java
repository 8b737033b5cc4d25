/*
 * Carries a reply whose data holds two order lists, weiZhiFu and yiZhiFu. Both use WeiZhiFuBean,
 * so one row type serves either list. Each row is five strings read through plain getters.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYMyOrder {

    private int code;

    private String message;

    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Either list is null, not empty, when unset; check it before use.
         */
        private List<WeiZhiFuBean> weiZhiFu;

        private List<WeiZhiFuBean> yiZhiFu;

        public List<WeiZhiFuBean> getWeiZhiFu() {
            return weiZhiFu;
        }

        public List<WeiZhiFuBean> getYiZhiFu() {
            return yiZhiFu;
        }

        /** One order row of the order list (MyOrderAdapter). */
        public static class WeiZhiFuBean {
            private String orderId;
            private String packageName;
            /**
             * Kept as text, so summing amounts needs parsing.
             */
            private String payCash;
            private String createDate;
            private String stateName;

            public String getOrderId() {
                return orderId;
            }

            public String getPackageName() {
                return packageName;
            }

            public String getPayCash() {
                return payCash;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getStateName() {
                return stateName;
            }
        }
    }
}
