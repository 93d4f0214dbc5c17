/*
 * Holds one entry of a document list that can be either a folder or a file, and is filled from
 * JSON through Gson annotations. Its setters return the instance for chaining, and the nested
 * CaseType annotation names the two integer values that caseType is compared against.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description: 资料类
 */
public class Case {

    private String caseBaseId;
    /**
     * Gson reads and writes this field under the JSON key caseBaseName, not under the Java field
     * name.
     */
    @SerializedName(value = "caseBaseName")
    private String caseName;
    /**
     * Gson fills this from the JSON key caseBaseType, and if that key is absent the int stays 0,
     * which matches neither FOLDER nor FILE.
     */
    @SerializedName(value = "caseBaseType")
    private int caseType;
    private String filePath;

    private String createTime;
    private String authType;


    public String getCaseBaseId() {
        return caseBaseId;
    }

    public Case setCaseBaseId(String caseBaseId) {
        this.caseBaseId = caseBaseId;
        return this;
    }

    public String getCaseName() {
        return caseName;
    }

    public Case setCaseName(String caseName) {
        this.caseName = caseName;
        return this;
    }

    public int getCaseType() {
        return caseType;
    }

    public Case setCaseType(int caseType) {
        this.caseType = caseType;
        return this;
    }

    public String getFilePath() {
        return filePath;
    }

    public Case setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Case setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getAuthType() {
        return authType;
    }

    public Case setAuthType(String authType) {
        this.authType = authType;
        return this;
    }

    /**
     * With SOURCE retention the annotation is dropped at compile time, so it only documents the
     * allowed values and is not checked at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CaseType {
        int FOLDER = 1;
        int FILE = 2;
    }
}
