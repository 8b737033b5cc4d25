/*
 * Records a play position for a lesson: the lesson name, an int position and a flag saying whether
 * a record exists. It is read and written only through its accessors and toString.
 */
package com.zalronix.xiaofang.httpbean;

/**视频播放记录实体类*/
public class ZYPlayerListBean {
    /** 课程名*/
    private String LessonName;
    /** 记录位置*/
    private int postion;
    /** 是否有记录信息*/
    private boolean IsRecod;


    public String getLessonName() {
        return LessonName;
    }

    public void setLessonName(String lessonName) {
        LessonName = lessonName;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public boolean isRecod() {
        return IsRecod;
    }

    public void setRecod(boolean recod) {
        IsRecod = recod;
    }

    /**
     * For a fresh object this yields ZYPlayerListBean{LessonName='null', postion=0,
     * IsRecod=false}.
     */
    @Override
    public String toString() {
        return "ZYPlayerListBean{" +
                "LessonName='" + LessonName + '\'' +
                ", postion=" + postion +
                ", IsRecod=" + IsRecod +
                '}';
    }
}
