/*
 * Carries a reply listing subjects. Each has a subjectId, a subjectName, a studyCount and a list
 * of years. DataBean is Serializable but the outer class is not, so single subjects can be
 * serialized while the whole reply cannot.
 */
package com.zalronix.xiaofang.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYSubjectLanMuBean {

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

    public static class DataBean implements Serializable {

        private int studyCount;

        /**
         * Null when unset; check it before iterating.
         */
        private List<Integer> years;

        private int subjectId;

        private String subjectName;

        public int getStudyCount() {
            return studyCount;
        }

        public List<Integer> getYears() {
            return years;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }
    }
}
