/*
 * Carries a new-scheme reply with an int code, a message and a DataBean of two ints and a
 * zhengQueLv string. It overrides getMessage to return its own message field, so the parent's
 * setMessage writes a value that getMessage here never returns.
 */
package com.zalronix.xiaofang.httpbean;

public class StudyInfoBean extends ZYBaseHttpBean {

    private int code;

    private String message;

    private DataBean data;

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int yiZuo;

        private int leiJiTianShu;

        private String zhengQueLv;

        public int getYiZuo() {
            return yiZuo;
        }

        public int getLeiJiTianShu() {
            return leiJiTianShu;
        }

        public String getZhengQueLv() {
            return zhengQueLv;
        }
    }
}
