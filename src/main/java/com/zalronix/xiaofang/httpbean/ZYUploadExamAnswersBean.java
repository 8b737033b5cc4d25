/*
 * Holds ten String values on top of what ZYBaseHttpBean supplies, each with a matching getter and
 * setter that store and return the value unchanged. Every score and count here is a String, so
 * callers that compare or add them must parse first, and a null or non-numeric value will not
 * parse.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYUploadExamAnswersBean extends ZYBaseHttpBean {

    private String JiaoJuanTime;
    private String TotalScore;
    private String DanXuan;
    /**
     * ZYUploadExamAnswersBeanNew.DataBean exposes getRid as an int, so code moving between the two
     * classes must convert this String.
     */
    private String Rid;
    private String DuoXuan;
    private String PanDuan;
    private String QuanZhanScore;
    private String TotalNum;
    private String BaoGaoFenXiangLianJie;
    /**
     * Score and TotalScore are set on their own; neither is computed from DanXuan, DuoXuan or
     * PanDuan.
     */
    private String Score;

    public String getJiaoJuanTime() {
        return JiaoJuanTime;
    }

    public void setJiaoJuanTime(String JiaoJuanTime) {
        this.JiaoJuanTime = JiaoJuanTime;
    }

    public String getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(String TotalScore) {
        this.TotalScore = TotalScore;
    }

    public String getDanXuan() {
        return DanXuan;
    }

    public void setDanXuan(String DanXuan) {
        this.DanXuan = DanXuan;
    }

    public String getRid() {
        return Rid;
    }

    public void setRid(String Rid) {
        this.Rid = Rid;
    }

    public String getDuoXuan() {
        return DuoXuan;
    }

    public void setDuoXuan(String DuoXuan) {
        this.DuoXuan = DuoXuan;
    }

    public String getPanDuan() {
        return PanDuan;
    }

    public void setPanDuan(String PanDuan) {
        this.PanDuan = PanDuan;
    }

    public String getQuanZhanScore() {
        return QuanZhanScore;
    }

    public void setQuanZhanScore(String QuanZhanScore) {
        this.QuanZhanScore = QuanZhanScore;
    }

    public String getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(String TotalNum) {
        this.TotalNum = TotalNum;
    }

    public String getBaoGaoFenXiangLianJie() {
        return BaoGaoFenXiangLianJie;
    }

    public void setBaoGaoFenXiangLianJie(String BaoGaoFenXiangLianJie) {
        this.BaoGaoFenXiangLianJie = BaoGaoFenXiangLianJie;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String Score) {
        this.Score = Score;
    }
}
