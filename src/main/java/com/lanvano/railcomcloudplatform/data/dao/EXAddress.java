/*
 * Holds a file's name and path under a Long id. The empty constructor and the setters let it be
 * filled one field at a time.
 */
package com.lanvano.railcomcloudplatform.data.dao;

/**
 * Where the topic bank file lies: its name and download path.
 */
public class EXAddress {
    /**
     * Nullable, so it can stay null until a value is assigned.
     */
    private Long id;
    private String fileName;
    private String filePath;

    public EXAddress(Long id, String fileName, String filePath) {
        this.id = id;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public EXAddress() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
