/*
 * Carries a reply of an int code, a message and a list of papers, each a paperId and paperName;
 * with no setters, an unset code reads 0 and an unset list reads null.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class PlaySubjectBean {

    private int code;

    private String message;

    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int paperId;

        private String paperName;

        public int getPaperId() {
            return paperId;
        }

        public String getPaperName() {
            return paperName;
        }
    }
}
