/*
 * Holds a response made of an int code, a String message and a list of DataBean pages. Each page
 * carries a haveNextPage int and two lists, one typed as ApIKeChengAllListBean entries and one as
 * List<?>. Each class is a plain holder: getters return the stored value or reference and setters
 * overwrite it, with no checks, copies or derived values, so whatever fills the object decides all
 * of its contents. No field is linked to another. Ints and doubles read 0 and references read null
 * until something sets them.
 */
package com.zalronix.xiaofang.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested classes implement Serializable. A DataBean or a course entry can go through Java
 * serialization on its own, but this wrapper class cannot.
 */
public class ZYCurriculumBean {

    /**
     * Reads 0 when never set, so an absent code cannot be told apart from a stored 0.
     */
    private int code;
    private String message;
    /**
     * The same list reference is stored and handed back. A change a caller makes to the list from
     * getData is seen by every other holder of this object. It is null until setData runs.
     */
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

    /**
     * Returns the live list, not a copy, and may return null, so callers check for null before
     * iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable only works at runtime if the objects inside its lists are serializable too.
     * apI_ShiTingKeList is typed List<?>, so its elements can be of any type.
     */
    public static class DataBean implements Serializable {
        /**
         * Kept as a raw int that the class never tests or converts, so callers decide which values
         * mean another page exists.
         */
        private int haveNextPage;
        private List<ApIKeChengAllListBean> apI_KeChengAllList;
        /**
         * Because it is typed List<?>, elements can only be read as Object, and nothing but null
         * can be added through this type. Callers must cast what they read.
         */
        private List<?> apI_ShiTingKeList;

        public int getHaveNextPage() {
            return haveNextPage;
        }

        public void setHaveNextPage(int haveNextPage) {
            this.haveNextPage = haveNextPage;
        }

        /**
         * Hands back the stored reference, so sorting or clearing it changes the list held by this
         * DataBean.
         */
        public List<ApIKeChengAllListBean> getApI_KeChengAllList() {
            return apI_KeChengAllList;
        }

        public void setApI_KeChengAllList(List<ApIKeChengAllListBean> apI_KeChengAllList) {
            this.apI_KeChengAllList = apI_KeChengAllList;
        }

        /**
         * Elements come back as Object and need a runtime type check before use.
         */
        public List<?> getApI_ShiTingKeList() {
            return apI_ShiTingKeList;
        }

        public void setApI_ShiTingKeList(List<?> apI_ShiTingKeList) {
            this.apI_ShiTingKeList = apI_ShiTingKeList;
        }

        /**
         * Each entry mixes String, int, double, Object and List<?> fields. None depends on
         * another, and the class computes nothing from them.
         */
        public static class ApIKeChengAllListBean implements Serializable {

            private String num;
            private String domain;
            private String serviceType;
            private int yuYuanCount;
            private int isYuYue;
            private int isType;
            private String liveClaaName;
            private String zhiBoUrl;
            /**
             * This is a separate field from DataBean.haveNextPage. No code here copies or compares
             * the two, so they can hold different values.
             */
            private int haveNextPage;
            private int packageId;
            /**
             * packageName, subjectName and packageLaoShi are typed Object. Callers must check the
             * runtime type before casting them or calling String methods on them.
             */
            private Object packageName;
            private int packageOrder;
            private Object subjectName;
            /**
             * originalPrice and packagePrice are binary floating point, so sums are not exact
             * decimals. For example, 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
             */
            private double originalPrice;
            private double packagePrice;
            private String packageTypeName;
            private Object packageLaoShi;
            private String packageLaoShiimg;
            /**
             * Both getLaoShiImgURL and getTearchImgUrl read this field, but only setTearchImgUrl
             * writes it.
             */
            private String tearchImgUrl;
            /**
             * This code is a String, unlike the int code on ZYCurriculumBean, and the two fields
             * are unrelated.
             */
            private String code;
            private String userName;
            private String zhiBoTableId;
            private String startTime;
            private String endTime;
            /**
             * zhiBoStatic, isType, isYuYue and isGouMai are raw ints that the class never checks
             * against any set of allowed values.
             */
            private int zhiBoStatic;
            /**
             * isGongKaiKe is a String, unlike the int is-prefixed fields beside it. Comparing its
             * text needs equals, not ==.
             */
            private String isGongKaiKe;
            private String zhiBoSubject;
            private String zhiBoType;
            /**
             * Teachers are held as three fixed name and image pairs rather than a list. Each pair
             * is set and read on its own, so an unused slot stays null.
             */
            private String packageTeacherOne;
            private String teacherImageOne;
            private String packageTeacherTwo;
            private String teacherImageTwo;
            private String packageTeacherThree;
            private String teacherImageThree;
            private String zhiBoLaoShi;
            /**
             * This list is kept apart from the three fixed teacher pairs, and no method fills one
             * from the other.
             */
            private List<?> apI_LaoShiList;
            private int gouMaiCount;
            private int isGouMai;

            public int getIsType() {
                return isType;
            }

            public void setIsType(int isType) {
                this.isType = isType;
            }

            public String getLiveClaaName() {
                return liveClaaName;
            }

            public void setLiveClaaName(String liveClaaName) {
                this.liveClaaName = liveClaaName;
            }

            public String getZhiBoUrl() {
                return zhiBoUrl;
            }

            public void setZhiBoUrl(String zhiBoUrl) {
                this.zhiBoUrl = zhiBoUrl;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getZhiBoStatic() {
                return zhiBoStatic;
            }

            public void setZhiBoStatic(int zhiBoStatic) {
                this.zhiBoStatic = zhiBoStatic;
            }

            public String getDomain() {
                return domain;
            }

            public void setDomain(String domain) {
                this.domain = domain;
            }

            public String getServiceType() {
                return serviceType;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getZhiBoTableId() {
                return zhiBoTableId;
            }

            public void setZhiBoTableId(String zhiBoTableId) {
                this.zhiBoTableId = zhiBoTableId;
            }

            public String getIsGongKaiKe() {
                return isGongKaiKe;
            }

            public void setIsGongKaiKe(String isGongKaiKe) {
                this.isGongKaiKe = isGongKaiKe;
            }

            public String getZhiBoSubject() {
                return zhiBoSubject;
            }

            public void setZhiBoSubject(String zhiBoSubject) {
                this.zhiBoSubject = zhiBoSubject;
            }

            public String getZhiBoLaoShi() {
                return zhiBoLaoShi;
            }

            public void setZhiBoLaoShi(String zhiBoLaoShi) {
                this.zhiBoLaoShi = zhiBoLaoShi;
            }

            public int getYuYuanCount() {
                return yuYuanCount;
            }

            public void setYuYuanCount(int yuYuanCount) {
                this.yuYuanCount = yuYuanCount;
            }

            public int getIsYuYue() {
                return isYuYue;
            }

            public void setIsYuYue(int isYuYue) {
                this.isYuYue = isYuYue;
            }

            /**
             * Returns the same tearchImgUrl field as getTearchImgUrl. It has no setter of its own;
             * only setTearchImgUrl changes what both getters return.
             */
            public String getLaoShiImgURL() {
                return this.tearchImgUrl;
            }

            public void setTearchImgUrl(String tearchImgUrl) {
                this.tearchImgUrl = tearchImgUrl;
            }

            public String getZhiBoType() {
                return zhiBoType;
            }

            public void setZhiBoType(String zhiBoType) {
                this.zhiBoType = zhiBoType;
            }

            public int getPackageId() {
                return packageId;
            }

            public void setPackageId(int packageId) {
                this.packageId = packageId;
            }

            public Object getPackageName() {
                return packageName;
            }

            public void setPackageName(Object packageName) {
                this.packageName = packageName;
            }

            public int getPackageOrder() {
                return packageOrder;
            }

            public void setPackageOrder(int packageOrder) {
                this.packageOrder = packageOrder;
            }

            public Object getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(Object subjectName) {
                this.subjectName = subjectName;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public double getPackagePrice() {
                return packagePrice;
            }

            public void setPackagePrice(double packagePrice) {
                this.packagePrice = packagePrice;
            }

            public String getPackageTypeName() {
                return packageTypeName;
            }

            public void setPackageTypeName(String packageTypeName) {
                this.packageTypeName = packageTypeName;
            }

            public Object getPackageLaoShi() {
                return packageLaoShi;
            }

            public void setPackageLaoShi(Object packageLaoShi) {
                this.packageLaoShi = packageLaoShi;
            }

            public String getPackageLaoShiimg() {
                return packageLaoShiimg;
            }

            public void setPackageLaoShiimg(String packageLaoShiimg) {
                this.packageLaoShiimg = packageLaoShiimg;
            }

            /**
             * Reads the same field as getLaoShiImgURL, so the two getters always return the same
             * reference.
             */
            public String getTearchImgUrl() {
                return this.tearchImgUrl;
            }

            public int getHaveNextPage() {
                return haveNextPage;
            }

            public void setHaveNextPage(int haveNextPage) {
                this.haveNextPage = haveNextPage;
            }

            public int getIsGouMai() {
                return isGouMai;
            }

            public void setIsGouMai(int isGouMai) {
                this.isGouMai = isGouMai;
            }

            public int getGouMaiCount() {
                return gouMaiCount;
            }

            public void setGouMaiCount(int gouMaiCount) {
                this.gouMaiCount = gouMaiCount;
            }

            public String getPackageTeacherOne() {
                return packageTeacherOne;
            }

            public void setPackageTeacherOne(String packageTeacherOne) {
                this.packageTeacherOne = packageTeacherOne;
            }

            public String getTeacherImageOne() {
                return teacherImageOne;
            }

            public void setTeacherImageOne(String teacherImageOne) {
                this.teacherImageOne = teacherImageOne;
            }

            public String getPackageTeacherTwo() {
                return packageTeacherTwo;
            }

            public void setPackageTeacherTwo(String packageTeacherTwo) {
                this.packageTeacherTwo = packageTeacherTwo;
            }

            public String getTeacherImageTwo() {
                return teacherImageTwo;
            }

            public void setTeacherImageTwo(String teacherImageTwo) {
                this.teacherImageTwo = teacherImageTwo;
            }

            public String getPackageTeacherThree() {
                return packageTeacherThree;
            }

            public void setPackageTeacherThree(String packageTeacherThree) {
                this.packageTeacherThree = packageTeacherThree;
            }

            public String getTeacherImageThree() {
                return teacherImageThree;
            }

            public void setTeacherImageThree(String teacherImageThree) {
                this.teacherImageThree = teacherImageThree;
            }

            public List<?> getApI_LaoShiList() {
                return apI_LaoShiList;
            }

            /**
             * Stores the given list as is. Later changes the caller makes to that list show
             * through getApI_LaoShiList.
             */
            public void setApI_LaoShiList(List<?> apI_LaoShiList) {
                this.apI_LaoShiList = apI_LaoShiList;
            }
        }
    }
}
