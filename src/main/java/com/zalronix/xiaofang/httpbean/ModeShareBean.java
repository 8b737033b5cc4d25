/*
 * Holds a mock-contest share reply inside the usual code and message: an int minCi, an int jiBai
 * and accuracys kept as a String.
 */
package com.zalronix.xiaofang.httpbean;

public class ModeShareBean {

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

        private int minCi;

        private int jiBai;

        /**
         * accuracys is text rather than a number, so it is shown exactly as delivered.
         */
        private String accuracys;

        public int getMinCi() {
            return minCi;
        }

        public int getJiBai() {
            return jiBai;
        }

        public String getAccuracys() {
            return accuracys;
        }
    }
}
