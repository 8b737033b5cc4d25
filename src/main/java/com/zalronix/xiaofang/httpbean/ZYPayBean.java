/*
 * Wraps a response: an int code, a message, and one DataBean describing a package. It is neither
 * Serializable nor a subclass of ZYBaseHttpBean, unlike several other beans in this package. All
 * members are fields with plain getters and setters; nothing is validated or converted, and unset
 * references read as null.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYPayBean {


    /**
     * An int defaulting to 0, so an object whose code was never set cannot be told apart from one
     * set to code 0.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called, so callers must check it before reading package fields.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Package details, held as a mix of Strings, ints, doubles and two untyped Object fields, with
     * no validation on any setter.
     */
    public static class DataBean {
        private int packageId;
        /**
         * The price is a String here while originalPrice is a double, so comparing or subtracting
         * the two first needs Double.parseDouble on this value, which throws on null or
         * non-numeric text.
         */
        private String packagePrice;
        private String teacher;
        private String packageName;
        private String imageUrl;
        private double originalPrice;
        /**
         * Declared as Object, so whatever was stored comes back as-is; a caller must test its type
         * with instanceof before casting, or risk a ClassCastException.
         */
        private Object packageType;
        private double courseHour;
        private String zengZhiZiLiao;
        /**
         * Also untyped Object; the same instanceof check applies before any cast.
         */
        private Object taoCanBiaoShu;
        /**
         * These int counts default to 0 when never set.
         */
        private int renSuiJiShu;
        private int tingShouSuiJiShu;
        private String appPayId;
        private String laoShiImg;
        private String keChengJieShaoImg;
        /**
         * An int rather than a boolean, so callers test it against a specific number; it defaults
         * to 0.
         */
        private int yiGouMai;
        /**
         * The start and end times are raw Strings; no date format is parsed or checked here, so
         * that is left to whoever reads them.
         */
        private String Startime;
        private String EndTime;
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStartime() {
            return Startime;
        }

        public void setStartime(String startime) {
            Startime = startime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public int getPackageId() {
            return packageId;
        }

        public void setPackageId(int packageId) {
            this.packageId = packageId;
        }

        public String getPackagePrice() {
            return packagePrice;
        }

        public void setPackagePrice(String packagePrice) {
            this.packagePrice = packagePrice;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public Object getPackageType() {
            return packageType;
        }

        public void setPackageType(Object packageType) {
            this.packageType = packageType;
        }

        public double getCourseHour() {
            return courseHour;
        }

        public void setCourseHour(double courseHour) {
            this.courseHour = courseHour;
        }

        public String getZengZhiZiLiao() {
            return zengZhiZiLiao;
        }

        public void setZengZhiZiLiao(String zengZhiZiLiao) {
            this.zengZhiZiLiao = zengZhiZiLiao;
        }

        public Object getTaoCanBiaoShu() {
            return taoCanBiaoShu;
        }

        public void setTaoCanBiaoShu(Object taoCanBiaoShu) {
            this.taoCanBiaoShu = taoCanBiaoShu;
        }

        public int getRenSuiJiShu() {
            return renSuiJiShu;
        }

        public void setRenSuiJiShu(int renSuiJiShu) {
            this.renSuiJiShu = renSuiJiShu;
        }

        public int getTingShouSuiJiShu() {
            return tingShouSuiJiShu;
        }

        public void setTingShouSuiJiShu(int tingShouSuiJiShu) {
            this.tingShouSuiJiShu = tingShouSuiJiShu;
        }

        public String getAppPayId() {
            return appPayId;
        }

        public void setAppPayId(String appPayId) {
            this.appPayId = appPayId;
        }

        public String getLaoShiImg() {
            return laoShiImg;
        }

        public void setLaoShiImg(String laoShiImg) {
            this.laoShiImg = laoShiImg;
        }

        public String getKeChengJieShaoImg() {
            return keChengJieShaoImg;
        }

        public void setKeChengJieShaoImg(String keChengJieShaoImg) {
            this.keChengJieShaoImg = keChengJieShaoImg;
        }

        public int getYiGouMai() {
            return yiGouMai;
        }

        public void setYiGouMai(int yiGouMai) {
            this.yiGouMai = yiGouMai;
        }
    }
}
