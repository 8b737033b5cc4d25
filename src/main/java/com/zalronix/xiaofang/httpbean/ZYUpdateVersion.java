/*
 * Holds ResultData with an int versionCode, versionName, content and downloadUrl. With no code or
 * message field, getResultData returning null is the only sign here that the data is missing.
 */
package com.zalronix.xiaofang.httpbean;

/**
 * The current app version, in ResultData.
 */
public class ZYUpdateVersion {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        /**
         * An int, so an unset value reads 0 and compares lower than any real version number.
         */
        private int versionCode;

        private String versionName;

        private String content;

        private String downloadUrl;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getContent() {
            return content;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
