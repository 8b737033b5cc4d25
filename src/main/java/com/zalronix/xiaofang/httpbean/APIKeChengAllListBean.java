/*
 * One row of the course list, held as flat read-only fields. With no setters or constructor, every
 * value is kept as delivered. Counts and flags are ints, while the price, times and ids such as
 * zhiBoTableId are Strings, so callers must compare or parse them as text.
 */
package com.zalronix.xiaofang.httpbean;

/**
 * One course or live class of the course list; isType 0 is a course, anything else a live class.
 */
public class APIKeChengAllListBean {

    private int packageId;

    private String packageTypeName;

    /**
     * This is an int flag, so an absent value reads as 0.
     */
    private int isGouMai;

    private String packageLaoShiimg;

    /**
     * The price is kept as text, not as a number.
     */
    private String packagePrice;

    private int gouMaiCount;

    private String startTime;

    private String endTime;

    private String num;

    private int isYuYue;

    private String zhiBoTableId;

    private String serviceType;

    private String userName;

    private String code;

    private String domain;

    private String liveClaaName;

    /**
     * Only 0 marks a course. An int field defaults to 0, so a row without isType is also treated
     * as a course.
     */
    private int isType;

    private int yuYuanCount;

    private String zhiBoLaoShi;

    private String laoShiImgURL;

    public int getPackageId() {
        return packageId;
    }

    public String getPackageTypeName() {
        return packageTypeName;
    }

    public int getIsGouMai() {
        return isGouMai;
    }

    public String getPackageLaoShiimg() {
        return packageLaoShiimg;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public int getGouMaiCount() {
        return gouMaiCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getNum() {
        return num;
    }

    public int getIsYuYue() {
        return isYuYue;
    }

    public String getZhiBoTableId() {
        return zhiBoTableId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getUserName() {
        return userName;
    }

    public String getCode() {
        return code;
    }

    public String getDomain() {
        return domain;
    }

    public String getLiveClaaName() {
        return liveClaaName;
    }

    public int getIsType() {
        return isType;
    }

    public int getYuYuanCount() {
        return yuYuanCount;
    }

    public String getZhiBoLaoShi() {
        return zhiBoLaoShi;
    }

    public String getLaoShiImgURL() {
        return laoShiImgURL;
    }
}
