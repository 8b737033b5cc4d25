/*
 * Holds an int code and a message around a list of DataBean lesson records made mostly of string
 * path and URL values. DataBean implements Serializable, and all its fields are strings, ints or
 * booleans, so a single record can be written with Java serialization; the outer class is not
 * Serializable. Each record also keeps three boolean flags, isBool, isDowan and IsRecod, which
 * start false and change only through their setters.
 */
package com.zalronix.xiaofang.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYFreeAuditionsBean {

    /**
     * code is a primitive int, so a bean whose code was never set reads 0.
     */
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String examName;
        private String shiTingHost;
        /**
         * lessonId is the only int among the record's values; apart from the three flags
         * everything else is a string, including shiChang, so any numeric use must parse it.
         */
        private int lessonId;
        private String lessonName;
        private String lessonType;
        private String lessonTypeName;
        private String imageUrl;
        private String teacherID;
        private String tsTopUrl;
        private String downloadUrl;
        private String midPath;
        private String highPath;
        private String onePointHalfPath;
        private String shiChang;
        private String twoPath;
        /**
         * IsRecod has no initializer, but as a primitive boolean it starts false, just as isBool
         * and isDowan do; their explicit = false matches the default.
         */
        private boolean IsRecod;
        private boolean isBool = false;
        private boolean isDowan = false;
        /**
         * isBool/setBool use the boolean is-prefix pattern, as do isDowan/setDowan and
         * isRecod/setRecod; the last pair reads and writes the field IsRecod even though the case
         * differs.
         */
        public boolean isBool() {
            return isBool;
        }

        public void setBool(boolean bool) {
            isBool = bool;
        }

        public boolean isDowan() {
            return isDowan;
        }

        public void setDowan(boolean dowan) {
            isDowan = dowan;
        }


        public boolean isRecod() {
            return IsRecod;
        }

        public void setRecod(boolean recod) {
            IsRecod = recod;
        }

        public String getExamName() {
            return examName;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public String getShiTingHost() {
            return shiTingHost;
        }

        public void setShiTingHost(String shiTingHost) {
            this.shiTingHost = shiTingHost;
        }

        public int getLessonId() {
            return lessonId;
        }

        public void setLessonId(int lessonId) {
            this.lessonId = lessonId;
        }

        public String getLessonName() {
            return lessonName;
        }

        public void setLessonName(String lessonName) {
            this.lessonName = lessonName;
        }

        public String getLessonType() {
            return lessonType;
        }

        public void setLessonType(String lessonType) {
            this.lessonType = lessonType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTeacherID() {
            return teacherID;
        }

        public void setTeacherID(String teacherID) {
            this.teacherID = teacherID;
        }

        public String getTsTopUrl() {
            return tsTopUrl;
        }

        public void setTsTopUrl(String tsTopUrl) {
            this.tsTopUrl = tsTopUrl;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getMidPath() {
            return midPath;
        }

        public void setMidPath(String midPath) {
            this.midPath = midPath;
        }

        public String getHighPath() {
            return highPath;
        }

        public void setHighPath(String highPath) {
            this.highPath = highPath;
        }

        public String getOnePointHalfPath() {
            return onePointHalfPath;
        }

        public void setOnePointHalfPath(String onePointHalfPath) {
            this.onePointHalfPath = onePointHalfPath;
        }

        public String getShiChang() {
            return shiChang;
        }

        public void setShiChang(String shiChang) {
            this.shiChang = shiChang;
        }

        public String getTwoPath() {
            return twoPath;
        }

        public void setTwoPath(String twoPath) {
            this.twoPath = twoPath;
        }

        public String getLessonTypeName() {
            return lessonTypeName;
        }

        public void setLessonTypeName(String lessonTypeName) {
            this.lessonTypeName = lessonTypeName;
        }


    }
}
