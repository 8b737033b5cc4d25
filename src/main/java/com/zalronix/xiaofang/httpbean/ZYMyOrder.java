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

        private List<WeiZhiFuBean> weiZhiFu;

        private List<WeiZhiFuBean> yiZhiFu;

        public List<WeiZhiFuBean> getWeiZhiFu() {
            return weiZhiFu;
        }

        public List<WeiZhiFuBean> getYiZhiFu() {
            return yiZhiFu;
        }

        public static class WeiZhiFuBean {
        }
    }
}
