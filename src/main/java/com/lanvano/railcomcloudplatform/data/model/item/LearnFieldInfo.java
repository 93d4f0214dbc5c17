/*
 * Mutable record for one learning item: id, title, creation time, owning company and department
 * codes, a url, and read state with reading time, all held as strings. Setters return the instance
 * for chaining. No field is validated or converted, so every value is exactly the text the source
 * supplied.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class LearnFieldInfo {

    private String id;
    private String title;
    private String createTime;
    private String companyCode;
    private String deptCode;
    /**
     * Stored as given; nothing here checks its form before it is handed out by getUrl.
     */
    private String url;
    /**
     * A String rather than a boolean, so callers compare text values; when unset it is null rather
     * than any false-like value.
     */
    private String readState;
    /**
     * Raw text like createTime; it is neither parsed nor tied to readState by this class.
     */
    private String readingTime;

    public String getId() {
        return id;
    }

    public LearnFieldInfo setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public LearnFieldInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public LearnFieldInfo setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public LearnFieldInfo setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public LearnFieldInfo setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public LearnFieldInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getReadState() {
        return readState;
    }

    public LearnFieldInfo setReadState(String readState) {
        this.readState = readState;
        return this;
    }

    public String getReadingTime() {
        return readingTime;
    }

    public LearnFieldInfo setReadingTime(String readingTime) {
        this.readingTime = readingTime;
        return this;
    }
}
