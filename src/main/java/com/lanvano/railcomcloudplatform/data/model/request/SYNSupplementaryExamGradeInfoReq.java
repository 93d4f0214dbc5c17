/*
 * Carries one supplementary exam result for a user: which exam it was, when it ran, how long it
 * took and how it was scored. Every value, including times and counts, is kept as a String. The
 * constructor fills all ten fields at once, and chained setters allow later edits.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SYNSupplementaryExamGradeInfoReq {

    private String userCode;
    private String examCode;
    private String examName;
    /**
     * Start and end times and the duration are stored as the caller's text; nothing here parses
     * them or checks that the end comes after the start.
     */
    private String startTime;
    private String endedTime;
    private String examDuration;
    /**
     * The correct and mistake counts and the correctStat value are independent strings, so
     * correctStat is not derived from the two counts in this class and the caller must keep the
     * three consistent.
     */
    private String correct;
    private String mistake;
    private String correctStat;
    private String topicGrade;

    /**
     * All ten parameters are Strings in the same order as the fields, so the compiler cannot catch
     * two arguments passed in swapped positions, such as startTime and endedTime.
     */
    public SYNSupplementaryExamGradeInfoReq(String userCode, String examCode, String examName, String startTime, String endedTime, String examDuration, String correct, String mistake, String correctStat, String topicGrade) {
        this.userCode = userCode;
        this.examCode = examCode;
        this.examName = examName;
        this.startTime = startTime;
        this.endedTime = endedTime;
        this.examDuration = examDuration;
        this.correct = correct;
        this.mistake = mistake;
        this.correctStat = correctStat;
        this.topicGrade = topicGrade;
    }

    public String getUserCode() {
        return userCode;
    }

    public SYNSupplementaryExamGradeInfoReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getExamCode() {
        return examCode;
    }

    public SYNSupplementaryExamGradeInfoReq setExamCode(String examCode) {
        this.examCode = examCode;
        return this;
    }

    public String getExamName() {
        return examName;
    }

    public SYNSupplementaryExamGradeInfoReq setExamName(String examName) {
        this.examName = examName;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public SYNSupplementaryExamGradeInfoReq setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndedTime() {
        return endedTime;
    }

    public SYNSupplementaryExamGradeInfoReq setEndedTime(String endedTime) {
        this.endedTime = endedTime;
        return this;
    }

    public String getExamDuration() {
        return examDuration;
    }

    public SYNSupplementaryExamGradeInfoReq setExamDuration(String examDuration) {
        this.examDuration = examDuration;
        return this;
    }

    public String getCorrect() {
        return correct;
    }

    public SYNSupplementaryExamGradeInfoReq setCorrect(String correct) {
        this.correct = correct;
        return this;
    }

    public String getMistake() {
        return mistake;
    }

    public SYNSupplementaryExamGradeInfoReq setMistake(String mistake) {
        this.mistake = mistake;
        return this;
    }

    public String getCorrectStat() {
        return correctStat;
    }

    public SYNSupplementaryExamGradeInfoReq setCorrectStat(String correctStat) {
        this.correctStat = correctStat;
        return this;
    }

    public String getTopicGrade() {
        return topicGrade;
    }

    public SYNSupplementaryExamGradeInfoReq setTopicGrade(String topicGrade) {
        this.topicGrade = topicGrade;
        return this;
    }
}
