/*
 * Holds a paper session: a paper id, the user group, a float time limit, progress and time
 * figures, scores, and the list of questions. It extends ZYBaseHttpBean and adds only fields with
 * plain getters and setters. It is Serializable, so Java serialization also needs the runtime list
 * and every QuestionsBean in it to be serializable, or writing fails with
 * NotSerializableException. If ZYBaseHttpBean is not itself Serializable, its fields are not
 * written, and reading the object back needs ZYBaseHttpBean to have a no-argument constructor.
 */
package com.zalronix.xiaofang.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYPaperQuestionListBean extends ZYBaseHttpBean implements Serializable {
    //用户组id
    private String UserGroupId;
    //试卷id
    private int PaperId;

    public String getJiaoJuanTime() {
        return JiaoJuanTime;
    }

    public void setJiaoJuanTime(String jiaoJuanTime) {
        JiaoJuanTime = jiaoJuanTime;
    }

    /**
     * Kept as a String, like the counts and times below; callers that need numbers must parse it
     * themselves.
     */
    private String JiaoJuanTime;
    //默认时长
    private float TimeLimit;
    //本地保存还是上次保存
    private String IsBaoCun;
    //已做题目数(数量)
    private String YiZuoTiMuShu;
    //剩余时间(数量)
    private String ShengYuShiJian;
    //考生已做时间
    private String SpendTime;
    /**
     * Stored and returned by reference, with no copy made; null until setQuestions is called.
     */
    private List<QuestionsBean> Questions;
    //总分
    private String TotalScore;
    //得分
    private String DeFen;
    //报告分享链接
    private String BaoGaoFenXiangLianJie;
    private String QuanZhanScore;


    public String getDeFen() {
        return DeFen;
    }

    public void setDeFen(String deFen) {
        DeFen = deFen;
    }

    public String getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(String totalScore) {
        TotalScore = totalScore;
    }

    public String getBaoGaoFenXiangLianJie() {
        return BaoGaoFenXiangLianJie;
    }

    public void setBaoGaoFenXiangLianJie(String baoGaoFenXiangLianJie) {
        BaoGaoFenXiangLianJie = baoGaoFenXiangLianJie;
    }

    public String getQuanZhanScore() {
        return QuanZhanScore;
    }

    public void setQuanZhanScore(String quanZhanScore) {
        QuanZhanScore = quanZhanScore;
    }





    public String getUserGroupId() {
        return UserGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        UserGroupId = userGroupId;
    }


    public int getPaperId() {
        return PaperId;
    }

    public void setPaperId(int paperId) {
        PaperId = paperId;
    }

    public List<QuestionsBean> getQuestions() {
        return Questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        Questions = questions;
    }

    public float getTimeLimit() {
        return TimeLimit;
    }

    public void setTimeLimit(float timeLimit) {
        TimeLimit = timeLimit;
    }


    public void setSpendTime(String spendTime) {
        SpendTime = spendTime;
    }

    public String getSpendTime() {
        return SpendTime;
    }

    public String getIsBaoCun() {
        return IsBaoCun;
    }

    public void setIsBaoCun(String isBaoCun) {
        IsBaoCun = isBaoCun;
    }

    public String getYiZuoTiMuShu() {
        return YiZuoTiMuShu;
    }

    public void setYiZuoTiMuShu(String yiZuoTiMuShu) {
        YiZuoTiMuShu = yiZuoTiMuShu;
    }

    public String getShengYuShiJian() {
        return ShengYuShiJian;
    }

    public void setShengYuShiJian(String shengYuShiJian) {
        ShengYuShiJian = shengYuShiJian;
    }



    /**
     * TimeLimit is concatenated as a float, so a limit of 90 prints as 90.0, and null Strings
     * print as the text null.
     */
    @Override
    public String toString() {
        return "ZYPaperQuestionListBean{" +
                "UserGroupId='" + UserGroupId + '\'' +
                ", PaperId=" + PaperId +
                "', TimeLimit=" + TimeLimit +
                "', IsBaoCun='" + IsBaoCun + '\'' +
                ", YiZuoTiMuShu='" + YiZuoTiMuShu + '\'' +
                ", ShengYuShiJian='" + ShengYuShiJian + '\'' +
                ", SpendTime=" + SpendTime +
                "', Questions=" + Questions +
                "'}";
    }
}
