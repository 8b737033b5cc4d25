/*
 * Carries a new-scheme reply whose data holds an int shouCangId. getMessage returns this class's
 * own message rather than the parent's Message. QuestionsBean stores shouCangId as a String, so
 * copying the value there needs a conversion.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYShiTiShouCangBean extends ZYBaseHttpBean {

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

        private int shouCangId;

        public int getShouCangId() {
            return shouCangId;
        }
    }
}
