/*
 * Holds one parsed response for a list of packages. The outer object carries an int status code
 * and a message, and data carries one DataBean per package with its prices, counts, flags, teacher
 * names and image fields. The class is a plain value holder with no logic: each getter returns its
 * field as stored and each setter overwrites it. DataBean is a static nested class, so its
 * instances stand alone and hold no link to the outer response.
 */
package com.zalronix.xiaofang.httpbean;

import java.util.List;

/**
 * Response holding an int code, a message and a list of DataBean entries. Field names match the
 * keys of the sample below in spelling and case, so keep the two in step when renaming.
 */
public class StudyKeChengBean extends ZYBaseHttpBean {

    /**
     * code : 0
     * message : SUCCESS
     * data : [{"zhiBoStatic":0,"domain":null,"serviceType":null,"num":"0","code":null,"userName":null,"zhiBoTableId":null,"isGongKaiKe":null,"zhiBoType":null,"zhiBoSubject":null,"zhiBoLaoShi":null,"tearchImgUrl":null,"packageId":397,"packageName":"2021年国家二级MS Office高级应用考试考前冲刺","packageOrder":0,"subjectName":"计算机二级","originalPrice":599,"packagePrice":399,"packageTypeName":"全站轻课","packageLaoShi":"","packageLaoShiimg":null,"haveNextPage":1,"isGouMai":1,"gouMaiCount":1755,"laoShiImgURL":null,"isYuYue":0,"yuYuanCount":221,"isZhiBoHuiFang":0,"packageTeacherTwo":"","teacherImageTwo":"","packageTeacherThree":"","teacherImageThree":"","xueXiJiLu":"21:18","apI_KeChengMuLu":[]}]
     */

    private int code;
    /**
     * Because getMessage and setMessage below override the ZYBaseHttpBean versions, any code that
     * reads the message through a ZYBaseHttpBean reference gets this field.
     */
    private String message;
    /**
     * Stays null until something assigns it, so callers iterating it must check for null as well
     * as for an empty list.
     */
    private List<DataBean> data;

    /**
     * Returns the primitive code, which is 0 both when the sample's code 0 is stored and when
     * nothing ever set it, so those two cases look the same here.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Overrides the base class method, so the value comes from the message field declared in this
     * class.
     */
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Writes only the field declared here, which is the same field getMessage above reads.
     */
    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the list object itself, so changes made through the returned list show in this
     * response too.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference without copying, so the caller and this bean share one list
     * afterwards.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One package entry of data. Its own code field is an Object, unlike the outer int code, so
     * the two codes differ in both type and value. Several fields are Object because the sample
     * shows only null for them, and their runtime type depends on whatever value is put in.
     */
    public static class DataBean {
        /**
         * zhiBoStatic : 0
         * domain : null
         * serviceType : null
         * num : 0
         * code : null
         * userName : null
         * zhiBoTableId : null
         * isGongKaiKe : null
         * zhiBoType : null
         * zhiBoSubject : null
         * zhiBoLaoShi : null
         * tearchImgUrl : null
         * packageId : 397
         * packageName : 2021年国家二级MS Office高级应用考试考前冲刺
         * packageOrder : 0
         * subjectName : 计算机二级
         * originalPrice : 599.0
         * packagePrice : 399.0
         * packageTypeName : 全站轻课
         * packageLaoShi :
         * packageLaoShiimg : null
         * haveNextPage : 1
         * isGouMai : 1
         * gouMaiCount : 1755
         * laoShiImgURL : null
         * isYuYue : 0
         * yuYuanCount : 221
         * isZhiBoHuiFang : 0
         * packageTeacherTwo :
         * teacherImageTwo :
         * packageTeacherThree :
         * teacherImageThree :
         * xueXiJiLu : 21:18
         * apI_KeChengMuLu : []
         */
        private int isType;
        /**
         * startTime and endTime have no key in the sample, like isType above and zhiBoUrl,
         * liveClaaName, dianShangUrl, packageTeacherOne and teacherImageOne below. Their text
         * format is therefore not fixed by this class, and both stay null until set.
         */
        private String startTime;
        private String endTime;
        /**
         * Primitive int fields such as this one start at 0, so an entry that never received a
         * zhiBoStatic value reads the same as one whose value is 0, as in the sample.
         */
        private int zhiBoStatic;
        private Object domain;
        private Object zhiBoUrl;
        private Object liveClaaName;
        private Object dianShangUrl;
        private Object serviceType;
        /**
         * Held as text because the sample sends "0" in quotes, so compare it as a string or parse
         * it; for example, Integer.parseInt("0") gives 0 and throws NumberFormatException on
         * non-numeric text.
         */
        private String num;
        /**
         * Entry-level code, typed Object and null in the sample; it has no tie to the outer
         * response's int code.
         */
        private Object code;
        private Object userName;
        private Object zhiBoTableId;
        private Object isGongKaiKe;
        private Object zhiBoType;
        private Object zhiBoSubject;
        private Object zhiBoLaoShi;
        private Object tearchImgUrl;
        /**
         * The sample's packageId is 397; as an int it can hold ids only up to 2147483647.
         */
        private int packageId;
        private String packageName;
        private int packageOrder;
        private String subjectName;
        /**
         * Prices are doubles, so the sample's 599 and 399 come out as 599.0 and 399.0, and
         * originalPrice minus packagePrice gives 200.0. Binary doubles cannot hold every decimal
         * fraction exactly, so cent values may need rounding when shown.
         */
        private double originalPrice;
        private double packagePrice;
        private String packageTypeName;
        private String packageLaoShi;
        private Object packageLaoShiimg;
        /**
         * haveNextPage and the is-prefixed int fields after it carry 0 or 1 in the sample
         * (haveNextPage 1, isGouMai 1, isYuYue 0, isZhiBoHuiFang 0). Code testing them must
         * compare against those numbers, since they are not booleans.
         */
        private int haveNextPage;
        private int isGouMai;
        /**
         * Counts such as gouMaiCount (1755 in the sample) and yuYuanCount (221) are plain ints
         * with no range check, so any value set is kept as is, negative values included.
         */
        private int gouMaiCount;
        private Object laoShiImgURL;
        private int isYuYue;
        private int yuYuanCount;
        private int isZhiBoHuiFang;
        /**
         * The One pair sits next to the Two and Three pairs from the sample. In the sample the Two
         * and Three names and images are empty strings, not null, so an emptiness check is needed
         * besides a null check.
         */
        private String packageTeacherOne;
        private String teacherImageOne;
        private String packageTeacherTwo;
        private String teacherImageTwo;
        private String packageTeacherThree;
        private String teacherImageThree;
        /**
         * Kept as text; the sample sends "21:18", a colon-separated value that this class never
         * splits or converts.
         */
        private String xueXiJiLu;
        /**
         * Declared with a wildcard, so elements read back as Object and need a cast; the sample
         * list is empty.
         */
        private List<?> apI_KeChengMuLu;

        /**
         * Returns isType, which has no key in the sample and reads 0 until set.
         */
        public int getIsType() {
            return isType;
        }

        public void setIsType(int isType) {
            this.isType = isType;
        }

        /**
         * liveClaaName, zhiBoUrl and dianShangUrl are typed Object, so callers must check the
         * runtime type before using the value as text.
         */
        public Object getLiveClaaName() {
            return liveClaaName;
        }

        public void setLiveClaaName(Object liveClaaName) {
            this.liveClaaName = liveClaaName;
        }

        public Object getZhiBoUrl() {
            return zhiBoUrl;
        }

        public void setZhiBoUrl(Object zhiBoUrl) {
            this.zhiBoUrl = zhiBoUrl;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public Object getDianShangUrl() {
            return dianShangUrl;
        }

        public void setDianShangUrl(Object dianShangUrl) {
            this.dianShangUrl = dianShangUrl;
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

        public Object getDomain() {
            return domain;
        }

        public void setDomain(Object domain) {
            this.domain = domain;
        }

        public Object getServiceType() {
            return serviceType;
        }

        public void setServiceType(Object serviceType) {
            this.serviceType = serviceType;
        }

        /**
         * Returns num in its quoted text form, or null if it was never set.
         */
        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getZhiBoTableId() {
            return zhiBoTableId;
        }

        public void setZhiBoTableId(Object zhiBoTableId) {
            this.zhiBoTableId = zhiBoTableId;
        }

        public Object getIsGongKaiKe() {
            return isGongKaiKe;
        }

        public void setIsGongKaiKe(Object isGongKaiKe) {
            this.isGongKaiKe = isGongKaiKe;
        }

        public Object getZhiBoType() {
            return zhiBoType;
        }

        public void setZhiBoType(Object zhiBoType) {
            this.zhiBoType = zhiBoType;
        }

        public Object getZhiBoSubject() {
            return zhiBoSubject;
        }

        public void setZhiBoSubject(Object zhiBoSubject) {
            this.zhiBoSubject = zhiBoSubject;
        }

        public Object getZhiBoLaoShi() {
            return zhiBoLaoShi;
        }

        public void setZhiBoLaoShi(Object zhiBoLaoShi) {
            this.zhiBoLaoShi = zhiBoLaoShi;
        }

        public Object getTearchImgUrl() {
            return tearchImgUrl;
        }

        public void setTearchImgUrl(Object tearchImgUrl) {
            this.tearchImgUrl = tearchImgUrl;
        }

        public int getPackageId() {
            return packageId;
        }

        public void setPackageId(int packageId) {
            this.packageId = packageId;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public int getPackageOrder() {
            return packageOrder;
        }

        public void setPackageOrder(int packageOrder) {
            this.packageOrder = packageOrder;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        /**
         * Returns the stored double unchanged, so any display formatting, such as showing 599.0 as
         * 599, happens outside this method.
         */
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

        public String getPackageLaoShi() {
            return packageLaoShi;
        }

        public void setPackageLaoShi(String packageLaoShi) {
            this.packageLaoShi = packageLaoShi;
        }

        public Object getPackageLaoShiimg() {
            return packageLaoShiimg;
        }

        public void setPackageLaoShiimg(Object packageLaoShiimg) {
            this.packageLaoShiimg = packageLaoShiimg;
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

        public Object getLaoShiImgURL() {
            return laoShiImgURL;
        }

        public void setLaoShiImgURL(Object laoShiImgURL) {
            this.laoShiImgURL = laoShiImgURL;
        }

        public int getIsYuYue() {
            return isYuYue;
        }

        public void setIsYuYue(int isYuYue) {
            this.isYuYue = isYuYue;
        }

        public int getYuYuanCount() {
            return yuYuanCount;
        }

        public void setYuYuanCount(int yuYuanCount) {
            this.yuYuanCount = yuYuanCount;
        }

        public int getIsZhiBoHuiFang() {
            return isZhiBoHuiFang;
        }

        public void setIsZhiBoHuiFang(int isZhiBoHuiFang) {
            this.isZhiBoHuiFang = isZhiBoHuiFang;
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

        public String getXueXiJiLu() {
            return xueXiJiLu;
        }

        public void setXueXiJiLu(String xueXiJiLu) {
            this.xueXiJiLu = xueXiJiLu;
        }

        /**
         * Returns the list reference itself, typed List<?>, so nothing but null can be added
         * through it.
         */
        public List<?> getApI_KeChengMuLu() {
            return apI_KeChengMuLu;
        }

        /**
         * Accepts a list of any element type and keeps that same reference.
         */
        public void setApI_KeChengMuLu(List<?> apI_KeChengMuLu) {
            this.apI_KeChengMuLu = apI_KeChengMuLu;
        }
    }
}
