/*
 * Carries a reply whose data is a user's profile made of six strings, among them Mobile, NickName
 * and UImg. Each getter returns its field as it is, so an unset value comes back null.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYGetUserInfo {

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

    /**
     * The field names start with capitals, so renaming one changes the name that any reflective
     * reader has to match.
     */
    public static class DataBean {
        private String Mobile;
        private String NickName;
        private String Sex;
        private String XueLi;
        private String GongZuoNianXian;
        private String UImg;

        public String getMobile() {
            return Mobile;
        }

        public String getNickName() {
            return NickName;
        }

        public String getSex() {
            return Sex;
        }

        public String getXueLi() {
            return XueLi;
        }

        public String getGongZuoNianXian() {
            return GongZuoNianXian;
        }

        public String getUImg() {
            return UImg;
        }
    }
}
