/*
 * Holds one question with its ids, type, text, answer and sub-questions, plus answer state and
 * position fields that callers fill through setters. Only some fields have setters; sbjId, answer,
 * jieXi and the content lists read only what the object was built with, except that
 * setSbjSubContentList can replace the sub-question list. The outer class and both nested types
 * are Serializable. SbjSubContentListBean extends the outer class, so every sub-question carries
 * all of a question's fields plus its own anliIndex.
 */
package com.zalronix.xiaofang.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * One question of a paper, with the answering state the exam screens keep on it.
 */
public class QuestionsBean implements Serializable {

    private String sbjId;

    private String sbjType;

    private String sbjTypeName;

    private String tiHao;

    private String sbjContent;

    /**
     * Parts of the question text, each holding one content string; null rather than empty when
     * unset, so check before iterating.
     */
    private List<SbjContentListBean> sbjContentList;

    /**
     * Each entry is itself a full question. An unset list is null.
     */
    private List<SbjSubContentListBean> sbjSubContentList;

    private String answer;

    private String jieXi;

    private String rId;

    /**
     * Starts null and changes only through setLastAnswer.
     */
    private String lastAnswer;

    /**
     * False until setIsTrueAnswer is called.
     */
    private boolean isTrueAnswer;

    /**
     * A String here, while ZYShiTiShouCangBean returns shouCangId as an int, so moving the value
     * between them needs a conversion.
     */
    private String shouCangId;

    /**
     * This and the other int position fields below start at 0, so 0 is both the first position and
     * the unset value; set them before relying on them.
     */
    private int index;

    private int bigIndex;

    /**
     * The spelling Postion appears in both accessor names, so renaming the field means renaming
     * every call.
     */
    private int sbjSubContentPostion;

    private int shouCangIndex;

    private int shouCangBigIndex;

    /** Seconds the user spent on this question. */
    private String yongShiTime;

    public String getSbjId() {
        return sbjId;
    }

    public String getSbjType() {
        return sbjType;
    }

    public void setSbjType(String sbjType) {
        this.sbjType = sbjType;
    }

    public String getSbjTypeName() {
        return sbjTypeName;
    }

    public String getTiHao() {
        return tiHao;
    }

    public String getSbjContent() {
        return sbjContent;
    }

    public List<SbjContentListBean> getSbjContentList() {
        return sbjContentList;
    }

    public List<SbjSubContentListBean> getSbjSubContentList() {
        return sbjSubContentList;
    }

    public void setSbjSubContentList(List<SbjSubContentListBean> sbjSubContentList) {
        this.sbjSubContentList = sbjSubContentList;
    }

    public String getAnswer() {
        return answer;
    }

    public String getJieXi() {
        return jieXi;
    }

    public String getRId() {
        return rId;
    }

    public String getLastAnswer() {
        return lastAnswer;
    }

    public void setLastAnswer(String lastAnswer) {
        this.lastAnswer = lastAnswer;
    }

    public void setIsTrueAnswer(boolean isTrueAnswer) {
        this.isTrueAnswer = isTrueAnswer;
    }

    public String getShouCangId() {
        return shouCangId;
    }

    public void setShouCangId(String shouCangId) {
        this.shouCangId = shouCangId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setBigIndex(int bigIndex) {
        this.bigIndex = bigIndex;
    }

    public int getSbjSubContentPostion() {
        return sbjSubContentPostion;
    }

    public void setSbjSubContentPostion(int sbjSubContentPostion) {
        this.sbjSubContentPostion = sbjSubContentPostion;
    }

    public int getshouCangIndex() {
        return shouCangIndex;
    }

    public void setshouCangIndex(int shouCangIndex) {
        this.shouCangIndex = shouCangIndex;
    }

    public void setShouCangBigIndex(int shouCangBigIndex) {
        this.shouCangBigIndex = shouCangBigIndex;
    }

    public void setYongShiTime(String yongShiTime) {
        this.yongShiTime = yongShiTime;
    }

    /**
     * Serializable on its own because it sits inside the lists of a question that is serialized.
     */
    public static class SbjContentListBean implements Serializable {

        private String content;

        public String getContent() {
            return content;
        }
    }

    /**
     * A sub-question of a case question: a question of its own, placed in its case.
     */
    public static class SbjSubContentListBean extends QuestionsBean {

        /**
         * Starts at 0 and changes only through setAnliIndex.
         */
        private int anliIndex;

        public void setAnliIndex(int anliIndex) {
            this.anliIndex = anliIndex;
        }
    }
}
