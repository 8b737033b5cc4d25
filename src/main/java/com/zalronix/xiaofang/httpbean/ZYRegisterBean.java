/*
 * Carries a reply whose data holds an authKey string and an int userGroupId. getData is null when
 * data is unset, and userGroupId reads 0 when it is unset.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYRegisterBean {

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

        private String authKey;

        private int userGroupId;

        public String getAuthKey() {
            return authKey;
        }

        public int getUserGroupId() {
            return userGroupId;
        }
    }
}
