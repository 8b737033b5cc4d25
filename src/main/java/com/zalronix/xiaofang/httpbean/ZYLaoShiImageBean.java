/*
 * Small mutable holder for a teacher's name and image string plus two flags, with a toString that
 * prints all four fields.
 */
package com.zalronix.xiaofang.httpbean;

/**
 * 我的  老师头像bean
 */

public class ZYLaoShiImageBean {
    private String mTeacherName;//老师名字
    private String mTeacherImage;//老师头像
    private boolean isMyLive;//true是直播课
    /**
     * gongKaiKe is a String, not a boolean, so a check on it must compare text and handle null.
     */
    private String gongKaiKe;//是否开通公开课

    public boolean isMyLive() {
        return isMyLive;
    }

    public void setMyLive(boolean myLive) {
        isMyLive = myLive;
    }

    public String getGongKaiKe() {
        return gongKaiKe;
    }

    public void setGongKaiKe(String gongKaiKe) {
        this.gongKaiKe = gongKaiKe;
    }

    public String getmTeacherName() {
        return mTeacherName;
    }

    public void setmTeacherName(String mTeacherName) {
        this.mTeacherName = mTeacherName;
    }

    public String getmTeacherImage() {
        return mTeacherImage;
    }

    public void setmTeacherImage(String mTeacherImage) {
        this.mTeacherImage = mTeacherImage;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, for example mTeacherName='null',
        // so the output cannot tell null from that literal string.
        return "ZYLaoShiImageBean{" +
                "mTeacherName='" + mTeacherName + '\'' +
                ", mTeacherImage='" + mTeacherImage + '\'' +
                ", isMyLive=" + isMyLive +
                ", gongKaiKe='" + gongKaiKe + '\'' +
                '}';
    }
}
