/*
 * Carries one exam result for a user: exam code and name, start and end times, duration, counts of
 * correct and wrong answers, correct rate and topic score. Every value is kept as a String, so the
 * caller must format any number as text before construction. The constructor sets all ten fields,
 * and each field has a getter and a chaining setter.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class PRAExamGradeInfoReq {
    private String userCode;
    private String examCode;
    private String examName;
    /**
     * Start and end times are plain strings; no format is checked or parsed here, so the text
     * passed in is kept unchanged.
     */
    private String startTime;
    private String endedTime;
    private String examDuration;
    /**
     * The answer counts are stored as text, not int, and nothing here checks that they are numbers
     * or that they agree with correctStat.
     */
    private String correct;
    private String mistake;
    private String correctStat;
    private String topicGrade;

    /**
     * Argument order matters because all ten parameters are Strings: swapping two of them, such as
     * correct and mistake, still compiles and stores the values in the wrong fields.
     */
    public PRAExamGradeInfoReq(String userCode, String examCode, String examName, String startTime, String endedTime, String examDuration, String correct, String mistake, String correctStat, String topicGrade) {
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

    public PRAExamGradeInfoReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getExamCode() {
        return examCode;
    }

    public PRAExamGradeInfoReq setExamCode(String examCode) {
        this.examCode = examCode;
        return this;
    }

    public String getExamName() {
        return examName;
    }

    public PRAExamGradeInfoReq setExamName(String examName) {
        this.examName = examName;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public PRAExamGradeInfoReq setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndedTime() {
        return endedTime;
    }

    public PRAExamGradeInfoReq setEndedTime(String endedTime) {
        this.endedTime = endedTime;
        return this;
    }

    public String getExamDuration() {
        return examDuration;
    }

    public PRAExamGradeInfoReq setExamDuration(String examDuration) {
        this.examDuration = examDuration;
        return this;
    }

    public String getCorrect() {
        return correct;
    }

    public PRAExamGradeInfoReq setCorrect(String correct) {
        this.correct = correct;
        return this;
    }

    public String getMistake() {
        return mistake;
    }

    public PRAExamGradeInfoReq setMistake(String mistake) {
        this.mistake = mistake;
        return this;
    }

    public String getCorrectStat() {
        return correctStat;
    }

    public PRAExamGradeInfoReq setCorrectStat(String correctStat) {
        this.correctStat = correctStat;
        return this;
    }

    public String getTopicGrade() {
        return topicGrade;
    }

    public PRAExamGradeInfoReq setTopicGrade(String topicGrade) {
        this.topicGrade = topicGrade;
        return this;
    }
}
