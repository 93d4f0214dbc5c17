/*
 * Carries one exam result together with a company code: user and exam codes, exam name, start and
 * end times, duration, counts of right and wrong answers, correct rate and topic score. It has the
 * same fields as PRAExamGradeInfoReq plus companyCode. All eleven values are Strings, so the
 * caller must pass numeric values as already formatted text. The constructor sets every field, and
 * each field has a getter and a setter that returns this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SYNExamGradeInfoReq {
    private String  companyCode	 ;//是	集团编码
    private String userCode	; //是	工号 ID
    private String examCode	 ;//是	试卷编码
    private String examName	 ;//是	试卷名称
    private String startTime	 ;//是	创建考试计划时开始时间
    private String endedTime	 ;//是	创建考试计划时结束时间
    private String examDuration	; //是	创建考试计划时考试时长（分钟）
    private String correct	; //是	考试人员回答正确数
    private String mistake	 ;//是	考试人员回答错误数
    private String correctStat	 ;//是	正确率(%)
    private String topicGrade	; //是	试卷题目分数

    /**
     * Takes eleven String parameters in a row, with companyCode first. Because the types match,
     * putting userCode first or swapping correct and mistake still compiles and stores the values
     * in the wrong fields.
     */
    public SYNExamGradeInfoReq(String companyCode, String userCode, String examCode, String examName, String startTime, String endedTime, String examDuration, String correct, String mistake, String correctStat, String topicGrade) {
        this.companyCode = companyCode;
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

    public String getCompanyCode() {
        return companyCode;
    }

    public SYNExamGradeInfoReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public SYNExamGradeInfoReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getExamCode() {
        return examCode;
    }

    public SYNExamGradeInfoReq setExamCode(String examCode) {
        this.examCode = examCode;
        return this;
    }

    public String getExamName() {
        return examName;
    }

    public SYNExamGradeInfoReq setExamName(String examName) {
        this.examName = examName;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public SYNExamGradeInfoReq setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndedTime() {
        return endedTime;
    }

    public SYNExamGradeInfoReq setEndedTime(String endedTime) {
        this.endedTime = endedTime;
        return this;
    }

    public String getExamDuration() {
        return examDuration;
    }

    public SYNExamGradeInfoReq setExamDuration(String examDuration) {
        this.examDuration = examDuration;
        return this;
    }

    public String getCorrect() {
        return correct;
    }

    /**
     * correct and mistake are kept as text; nothing here parses them or checks that they are
     * non-negative.
     */
    public SYNExamGradeInfoReq setCorrect(String correct) {
        this.correct = correct;
        return this;
    }

    public String getMistake() {
        return mistake;
    }

    public SYNExamGradeInfoReq setMistake(String mistake) {
        this.mistake = mistake;
        return this;
    }

    public String getCorrectStat() {
        return correctStat;
    }

    /**
     * The correct rate is stored exactly as passed and is not computed from correct and mistake
     * here, so the caller must keep the three values consistent.
     */
    public SYNExamGradeInfoReq setCorrectStat(String correctStat) {
        this.correctStat = correctStat;
        return this;
    }

    public String getTopicGrade() {
        return topicGrade;
    }

    public SYNExamGradeInfoReq setTopicGrade(String topicGrade) {
        this.topicGrade = topicGrade;
        return this;
    }
}
