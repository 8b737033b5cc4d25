/*
 * Holds a reply listing groups, each with an id, a name, a count and a subjectId, under the usual
 * code and message.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ErrorOrCollectBean {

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

    /**
     * id, count and subjectId are ints, so a group missing any of them reads as 0.
     */
    public static class DataBean {

        private int id;

        private String name;

        private int count;

        private int subjectId;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public int getSubjectId() {
            return subjectId;
        }
    }
}
