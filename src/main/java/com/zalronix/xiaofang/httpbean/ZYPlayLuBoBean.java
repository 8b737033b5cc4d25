/*
 * Carries a reply listing lessons. Each lesson has an int id, a name and three path strings.
 * IsRecod is the only field with a setter and marks a lesson. Nothing here stops more than one
 * lesson from having it set, so a caller that moves the mark must clear the old one.
 */
package com.zalronix.xiaofang.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYPlayLuBoBean {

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

    /** One lesson of a bought course; Serializable because the lesson list travels in a Bundle. */
    public static class DataBean implements Serializable {
        private int lessonId;
        private String lessonName;
        private String tsTopUrl;
        private String midPath;
        private String highPath;
        /**
         * False for each lesson until setRecod is called. Its accessors are isRecod and setRecod.
         */
        private boolean IsRecod;

        public int getLessonId() {
            return lessonId;
        }

        public String getLessonName() {
            return lessonName;
        }

        public String getTsTopUrl() {
            return tsTopUrl;
        }

        public String getMidPath() {
            return midPath;
        }

        public String getHighPath() {
            return highPath;
        }

        /** True for the lesson now playing. */
        public boolean isRecod() {
            return IsRecod;
        }

        public void setRecod(boolean recod) {
            IsRecod = recod;
        }
    }
}
