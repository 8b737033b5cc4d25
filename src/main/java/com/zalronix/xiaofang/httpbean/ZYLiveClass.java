/*
 * Flat mutable holder for one live class entry with its stream, time, package and price fields. It
 * has only getters and setters and no checks, so every reference field starts as null and every
 * int as 0.
 */
package com.zalronix.xiaofang.httpbean;

/**直播课list集合
 */
public class ZYLiveClass {

    private String LiveClaaName;//    直播课名称
    private String ZhiBoUrl;//    直播链接
    private String StartTime;//    开始时间
    /**
     * EndTime is Object while StartTime is a String, so the two times cannot be compared without
     * first checking what type EndTime holds.
     */
    private Object EndTime;//    结束时间
    private String Num;
    private String Domain;
    private String ServiceType;
    private String Code;
    private Object UserName;
    private String ZhiBoTableId;
    /**
     * IsGongKaiKe is text while IsGouMai is an int, so the two flags are tested differently: one
     * by string comparison, the other numerically.
     */
    private String IsGongKaiKe;//是否有公开课
    private int PackageId;
    private int IsGouMai;   //是否购买
    /**
     * Prices are whole ints with no unit attached, so any fraction must already be folded into the
     * number; for example OriginalPrice 300 minus PackagePrice 200 gives 100 in that same unit.
     */
    private int OriginalPrice;//原价
    private int PackagePrice;
    private int PackageOrder;
    /**
     * PackageTypeName and SubjectName are Object, so reading them as text needs a type check or
     * String.valueOf, which yields the text null for an unset value.
     */
    private Object PackageTypeName;
    private Object SubjectName;

    public int getPackageId() {
        return PackageId;
    }

    public void setPackageId(int packageId) {
        PackageId = packageId;
    }

    public int getPackageOrder() {
        return PackageOrder;
    }

    public void setPackageOrder(int packageOrder) {
        PackageOrder = packageOrder;
    }

    public Object getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(Object subjectName) {
        SubjectName = subjectName;
    }

    public int getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        OriginalPrice = originalPrice;
    }

    public int getPackagePrice() {
        return PackagePrice;
    }

    public void setPackagePrice(int packagePrice) {
        PackagePrice = packagePrice;
    }

    public int getIsGouMai() {
        return IsGouMai;
    }

    public void setIsGouMai(int isGouMai) {
        IsGouMai = isGouMai;
    }

    public Object getPackageTypeName() {
        return PackageTypeName;
    }

    public void setPackageTypeName(Object packageTypeName) {
        PackageTypeName = packageTypeName;
    }

    /**
     * The accessors keep the field's spelling LiveClaaName, so the bean property name is
     * liveClaaName; renaming either side changes what matches by that name.
     */
    public String getLiveClaaName() {
        return LiveClaaName;
    }

    public void setLiveClaaName(String liveClaaName) {
        LiveClaaName = liveClaaName;
    }

    public String getZhiBoUrl() {
        return ZhiBoUrl;
    }

    public void setZhiBoUrl(String zhiBoUrl) {
        ZhiBoUrl = zhiBoUrl;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public Object getEndTime() {
        return EndTime;
    }

    public void setEndTime(Object endTime) {
        EndTime = endTime;
    }

    public String getDomain() {
        return Domain;
    }

    public void setDomain(String domain) {
        Domain = domain;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public void setServiceType(String serviceType) {
        ServiceType = serviceType;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public Object getUserName() {
        return UserName;
    }

    public void setUserName(Object userName) {
        UserName = userName;
    }

    public String getZhiBoTableId() {
        return ZhiBoTableId;
    }

    public void setZhiBoTableId(String zhiBoTableId) {
        ZhiBoTableId = zhiBoTableId;
    }

    public String getIsGongKaiKe() {
        return IsGongKaiKe;
    }

    public void setIsGongKaiKe(String isGongKaiKe) {
        IsGongKaiKe = isGongKaiKe;
    }
}
