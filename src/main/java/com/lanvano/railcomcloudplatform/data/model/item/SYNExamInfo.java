/*
 * Pairs an exam code with an exam type as strings; both setters return the instance for chaining,
 * and nothing is validated.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class SYNExamInfo {
    private String examCode;
    private String examType;

    public String getExamCode() {
        return examCode;
    }

    public SYNExamInfo setExamCode(String examCode) {
        this.examCode = examCode;
        return this;
    }

    public String getExamType() {
        return examType;
    }

    public SYNExamInfo setExamType(String examType) {
        this.examType = examType;
        return this;
    }
}
