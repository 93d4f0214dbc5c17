/*
 * One exam report entry: the user and exam it concerns, exam type, start and end times, duration,
 * correct and mistake figures, correctStat, supplementaryNumber, topicGrade and creation time.
 * Every value, counts and times included, is a String, so sorting or arithmetic needs parsing by
 * the caller. Fields begin null and the setters each return this, so an entry can be built by
 * chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public  class ExamReportListByType {
        private String id;
        private String userCode;
        private String examCode;
        private String examName;
        private String examType;
        private String startTime;
        /**
         * Paired with startTime; both are text and nothing here checks that the end follows the
         * start.
         */
        private String endedTime;
        /**
         * Stored separately from the two times, so it is not derived from them and may disagree if
         * set independently.
         */
        private String examDuration;
        /**
         * correct, mistake and correctStat are separate fields; none is computed from the others
         * here.
         */
        private String correct;
        private String mistake;
        private String correctStat;
        private String supplementaryNumber;
        private String topicGrade;
        /**
         * Text like the other times; no date format is imposed.
         */
        private String createTime;

    public String getId() {
        return id;
    }

    public ExamReportListByType setId(String id) {
        this.id = id;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public ExamReportListByType setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getExamCode() {
        return examCode;
    }

    public ExamReportListByType setExamCode(String examCode) {
        this.examCode = examCode;
        return this;
    }

    public String getExamName() {
        return examName;
    }

    public ExamReportListByType setExamName(String examName) {
        this.examName = examName;
        return this;
    }

    public String getExamType() {
        return examType;
    }

    public ExamReportListByType setExamType(String examType) {
        this.examType = examType;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public ExamReportListByType setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndedTime() {
        return endedTime;
    }

    public ExamReportListByType setEndedTime(String endedTime) {
        this.endedTime = endedTime;
        return this;
    }

    public String getExamDuration() {
        return examDuration;
    }

    public ExamReportListByType setExamDuration(String examDuration) {
        this.examDuration = examDuration;
        return this;
    }

    public String getCorrect() {
        return correct;
    }

    public ExamReportListByType setCorrect(String correct) {
        this.correct = correct;
        return this;
    }

    public String getMistake() {
        return mistake;
    }

    public ExamReportListByType setMistake(String mistake) {
        this.mistake = mistake;
        return this;
    }

    public String getCorrectStat() {
        return correctStat;
    }

    public ExamReportListByType setCorrectStat(String correctStat) {
        this.correctStat = correctStat;
        return this;
    }

    public String getSupplementaryNumber() {
        return supplementaryNumber;
    }

    public ExamReportListByType setSupplementaryNumber(String supplementaryNumber) {
        this.supplementaryNumber = supplementaryNumber;
        return this;
    }

    public String getTopicGrade() {
        return topicGrade;
    }

    public ExamReportListByType setTopicGrade(String topicGrade) {
        this.topicGrade = topicGrade;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public ExamReportListByType setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }
}
