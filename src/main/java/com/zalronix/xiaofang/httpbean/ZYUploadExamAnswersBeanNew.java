/*
 * Holds an int code, a message and a single DataBean with numeric exam figures. Unlike
 * ZYUploadExamAnswersBean, whose values are all Strings on the top-level object, the figures here
 * sit one level down in data and use int and double types. The getMessage and setMessage overrides
 * read and write this class's own message field and never call the ZYBaseHttpBean versions, so the
 * two messages are kept apart.
 */
package com.zalronix.xiaofang.httpbean;

public class ZYUploadExamAnswersBeanNew extends ZYBaseHttpBean  {

    /**
     * code defaults to 0 until setCode runs, so a 0 cannot be told apart from a value that was
     * never set.
     */
    private int code;
    private String message;

    /**
     * data is null until setData is called, so reads such as getData().getRid() need a null check
     * first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Getter names mirror ZYUploadExamAnswersBean (getRid, getJiaoJuanTime, getTotalScore,
     * getScore), but getRid returns an int and getTotalScore and getScore return a double, where
     * that class returns String. getJiaoJuanTime returns a String in both. The setters follow the
     * field names instead.
     */
    public static class DataBean {
        private double avgScore;
        private int examRecordId;
        private String postTime;
        private double sumScore;
        private int passScore;
        private double takeTime;
        private double myScore;
        private double accuracy;
        private int questionCount;

        public double getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(double avgScore) {
            this.avgScore = avgScore;
        }

        /**
         * Writes through setExamRecordId, setPostTime, setSumScore and setMyScore are read back
         * through getRid, getJiaoJuanTime, getTotalScore and getScore; for example
         * setSumScore(80.5) makes getTotalScore() return 80.5. A tool that pairs getters with
         * setters by name would see these getters as read-only and those setters as write-only.
         */
        public int getRid() {
            return examRecordId;
        }

        public String getJiaoJuanTime() {
            return postTime;
        }

        public void setPostTime(String postTime) {
            this.postTime = postTime;
        }

        public void setExamRecordId(int examRecordId) {
            this.examRecordId = examRecordId;
        }

        public double getTotalScore() {
            return sumScore;
        }

        public void setSumScore(double sumScore) {
            this.sumScore = sumScore;
        }

        public int getPassScore() {
            return passScore;
        }

        public void setPassScore(int passScore) {
            this.passScore = passScore;
        }

        public double getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(double takeTime) {
            this.takeTime = takeTime;
        }

        public double getScore() {
            return myScore;
        }

        public void setMyScore(double myScore) {
            this.myScore = myScore;
        }

        public double getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(double accuracy) {
            this.accuracy = accuracy;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }
    }
}
