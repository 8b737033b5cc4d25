/*
 * Holds two Strings, a time and a study duration, set and read through plain accessors, with no
 * parsing or validation.
 */
package com.zalronix.xiaofang.httpbean;

/**
 * 发送学习时长
 */
public class ZYPostStudyBean {
    /** 时间*/
    private String ShiJian;
    /** 学习时长*/
    private String ShiChang;

    public String getShiJian() {
        return ShiJian;
    }

    public void setShiJian(String shiJian) {
        ShiJian = shiJian;
    }

    public String getShiChang() {
        return ShiChang;
    }

    public void setShiChang(String shiChang) {
        ShiChang = shiChang;
    }

    /**
     * An unset object prints as ZYPostStudyBean{ShiJian='null', ShiChang='null'}.
     */
    @Override
    public String toString() {
        return "ZYPostStudyBean{" +
                "ShiJian='" + ShiJian + '\'' +
                ", ShiChang='" + ShiChang + '\'' +
                '}';
    }
}
