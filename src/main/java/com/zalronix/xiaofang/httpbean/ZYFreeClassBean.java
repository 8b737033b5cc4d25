/*
 * Holds a code, a message and a list of DataBean lesson records, and extends ZYBaseHttpBean,
 * overriding its message accessors. DataBean keeps the same string and int values as
 * ZYFreeAuditionsBean.DataBean but has no boolean flags and does not implement Serializable.
 * Everything is stored and returned by reference with no validation, so unset values read null or
 * 0.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

public class ZYFreeClassBean extends ZYBaseHttpBean{

    private int code;
    /**
     * message is declared here, and the overriding getMessage and setMessage work on this field.
     * Because calls dispatch on the runtime type, code holding this object as a ZYBaseHttpBean
     * also reaches this field through those methods.
     */
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Not Serializable, so a DataBean cannot go through Java serialization the way
     * ZYFreeAuditionsBean.DataBean can.
     */
    public static class DataBean {

        private String examName;
        private String shiTingHost;
        /**
         * lessonId is an int and starts at 0 when unset; the other values are strings that start
         * null.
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
