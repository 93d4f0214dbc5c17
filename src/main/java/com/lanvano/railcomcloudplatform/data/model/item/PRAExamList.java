/*
 * Plain holder for one exam entry, made of fifteen string fields with getters and setters that
 * return this for chaining. It has no parsing, validation or serialization of its own. Values such
 * as duration, score, count and file size therefore stay as text exactly as they were set, and any
 * arithmetic or comparison is left to the caller.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * Unlike several sibling items, this class implements neither Parcelable nor Serializable, so it
 * cannot be put into an Intent extra or Bundle as it stands.
 */
public class PRAExamList {

    private String id;
    private String companyCode;
    private String examCode;
    private String examName;
    /**
     * Kept as a string, and no unit is fixed by this class; a caller must parse it and deal with
     * null or non-numeric text.
     */
    private String examDuration;
    /**
     * Also kept as a string, so comparing scores as text would order "9" after "10"; parse before
     * comparing.
     */
    private String examScore;
    private String examCount;
    /**
     * Stored as given and never converted, so any size formatting is done where it is displayed.
     */
    private String fileSize;
    private String fileName;
    private String status;
    private String createCode;
    private String createName;
    private String createTime;
    private String party;
    private String examTime;

    public String getId() {
        return id;
    }

    /**
     * All setters here follow the same pattern: assign the value unchanged and return this. For
     * example, new PRAExamList().setExamName(n).setStatus(s) builds an object with two fields set.
     */
    public PRAExamList setId(String id) {
        this.id = id;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public PRAExamList setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getExamCode() {
        return examCode;
    }

    public PRAExamList setExamCode(String examCode) {
        this.examCode = examCode;
        return this;
    }

    public String getExamName() {
        return examName;
    }

    public PRAExamList setExamName(String examName) {
        this.examName = examName;
        return this;
    }

    public String getExamDuration() {
        return examDuration;
    }

    public PRAExamList setExamDuration(String examDuration) {
        this.examDuration = examDuration;
        return this;
    }

    public String getExamScore() {
        return examScore;
    }

    public PRAExamList setExamScore(String examScore) {
        this.examScore = examScore;
        return this;
    }

    public String getExamCount() {
        return examCount;
    }

    public PRAExamList setExamCount(String examCount) {
        this.examCount = examCount;
        return this;
    }

    public String getFileSize() {
        return fileSize;
    }

    public PRAExamList setFileSize(String fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public PRAExamList setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public PRAExamList setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getCreateCode() {
        return createCode;
    }

    public PRAExamList setCreateCode(String createCode) {
        this.createCode = createCode;
        return this;
    }

    public String getCreateName() {
        return createName;
    }

    public PRAExamList setCreateName(String createName) {
        this.createName = createName;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public PRAExamList setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getParty() {
        return party;
    }

    public PRAExamList setParty(String party) {
        this.party = party;
        return this;
    }

    public String getExamTime() {
        return examTime;
    }

    public PRAExamList setExamTime(String examTime) {
        this.examTime = examTime;
        return this;
    }
}
