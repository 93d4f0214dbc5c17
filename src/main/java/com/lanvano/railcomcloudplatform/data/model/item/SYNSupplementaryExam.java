/*
 * Holds a user's supplementary exam record: the exam's code, name, time, duration, score and
 * count, a file name and size, an over-time flag, a status and the supplementary time. Every field
 * is a String and every setter returns the instance, so a record can be built in one chain. No
 * value is parsed or checked here.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class SYNSupplementaryExam {
    private String userCode;
    private String examCode;
    private String supplementaryTime;
    private String examName;
    private String examTime;
    private String examDuration;
    /**
     * Score, count, duration and file size are stored as text even though they look numeric. Any
     * comparison or arithmetic needs a conversion by the caller, which must cope with null or
     * non-numeric input.
     */
    private String examScore;
    private String examCount;
    private String fileName;
    /**
     * A String, not a boolean, so the getter returns whatever text was set, or null if it was
     * never set. A caller has to compare that text against some value before using it as a flag.
     */
    private String isOverTime;
    private String fileSize;
    private String status;

    public String getUserCode() {
        return userCode;
    }

    public SYNSupplementaryExam setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getExamCode() {
        return examCode;
    }

    public SYNSupplementaryExam setExamCode(String examCode) {
        this.examCode = examCode;
        return this;
    }

    public String getSupplementaryTime() {
        return supplementaryTime;
    }

    public SYNSupplementaryExam setSupplementaryTime(String supplementaryTime) {
        this.supplementaryTime = supplementaryTime;
        return this;
    }

    public String getExamName() {
        return examName;
    }

    public SYNSupplementaryExam setExamName(String examName) {
        this.examName = examName;
        return this;
    }

    public String getExamTime() {
        return examTime;
    }

    public SYNSupplementaryExam setExamTime(String examTime) {
        this.examTime = examTime;
        return this;
    }

    public String getExamDuration() {
        return examDuration;
    }

    public SYNSupplementaryExam setExamDuration(String examDuration) {
        this.examDuration = examDuration;
        return this;
    }

    public String getExamScore() {
        return examScore;
    }

    public SYNSupplementaryExam setExamScore(String examScore) {
        this.examScore = examScore;
        return this;
    }

    public String getExamCount() {
        return examCount;
    }

    public SYNSupplementaryExam setExamCount(String examCount) {
        this.examCount = examCount;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public SYNSupplementaryExam setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getIsOverTime() {
        return isOverTime;
    }

    public SYNSupplementaryExam setIsOverTime(String isOverTime) {
        this.isOverTime = isOverTime;
        return this;
    }

    public String getFileSize() {
        return fileSize;
    }

    public SYNSupplementaryExam setFileSize(String fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public SYNSupplementaryExam setStatus(String status) {
        this.status = status;
        return this;
    }
}
