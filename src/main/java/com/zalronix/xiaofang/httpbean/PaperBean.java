/*
 * Carries one paper between screens. It is Serializable, so it can travel in an Intent extra or a
 * Bundle. Unlike the reply beans, every field has a setter, so a screen can build or change a
 * paper before passing it on. paperId and allCount are ints, done and tuiJian are booleans, and
 * the remaining fields are Strings.
 */
package com.zalronix.xiaofang.httpbean;

import java.io.Serializable;

/**
 * One paper of a paper list, handed between screens.
 */
public class PaperBean implements Serializable {

    /**
     * Every field is a primitive or a String, which keeps the whole object serializable. A new
     * field of another type must also be Serializable or be marked transient.
     */
    private int paperId;

    private String paperName;

    private String paperDec;

    private int allCount;

    /**
     * manFen and hegeFen are text, so parse them before comparing. As Strings, "100" sorts before
     * "60" because '1' is less than '6'.
     */
    private String manFen;

    private String hegeFen;

    private String time;

    /**
     * done and tuiJian stay false until they are set.
     */
    private boolean done;

    private boolean tuiJian;

    /**
     * isBaoCun, zuoTiMoShi and yiZuoTiMuShu are Strings, so any check on them compares text, and
     * an unset one is null.
     */
    private String isBaoCun;

    private String zuoTiMoShi;

    private String yiZuoTiMuShu;

    public int getPaperId() {
        return paperId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getPaperDec() {
        return paperDec;
    }

    public void setPaperDec(String paperDec) {
        this.paperDec = paperDec;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public String getManFen() {
        return manFen;
    }

    public void setManFen(String manFen) {
        this.manFen = manFen;
    }

    public String getHegeFen() {
        return hegeFen;
    }

    public void setHegeFen(String hegeFen) {
        this.hegeFen = hegeFen;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public boolean isTuiJian() {
        return tuiJian;
    }

    public void setTuiJian(boolean tuiJian) {
        this.tuiJian = tuiJian;
    }

    public String getIsBaoCun() {
        return isBaoCun;
    }

    public void setIsBaoCun(String isBaoCun) {
        this.isBaoCun = isBaoCun;
    }

    public String getZuoTiMoShi() {
        return zuoTiMoShi;
    }

    public void setZuoTiMoShi(String zuoTiMoShi) {
        this.zuoTiMoShi = zuoTiMoShi;
    }

    public String getYiZuoTiMuShu() {
        return yiZuoTiMuShu;
    }

    public void setYiZuoTiMuShu(String yiZuoTiMuShu) {
        this.yiZuoTiMuShu = yiZuoTiMuShu;
    }
}
