/*
 * Describes a file by its name, a download path and a display path. Only the display path is given
 * at construction, and the other two are added through chained setters. Equality and the hash code
 * use all three fields.
 */
package com.lanvano.railcomcloudplatform.data.model;

import com.google.common.base.Objects;

public class FileResource {
    private String fileName;
    private String downloadFilePath;
    private String showFilePath;

    /**
     * fileName and downloadFilePath stay null until setFileName or setDownloadFilePath is called.
     */
    public FileResource(String showFilePath) {
        this.showFilePath = showFilePath;
    }

    public String getFileName() {
        return fileName;
    }

    public FileResource setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getDownloadFilePath() {
        return downloadFilePath;
    }

    public FileResource setDownloadFilePath(String downloadFilePath) {
        this.downloadFilePath = downloadFilePath;
        return this;
    }

    public String getShowFilePath() {
        return showFilePath;
    }

    public FileResource setShowFilePath(String showFilePath) {
        this.showFilePath = showFilePath;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FileResource that = (FileResource) o;

        // All three fields must match, and null matches null through Guava Objects.equal. For
        // example, two resources with the same display path but different file names are not
        // equal.
        return Objects.equal(fileName, that.fileName) && Objects.equal(downloadFilePath, that.downloadFilePath) && Objects.equal(showFilePath, that.showFilePath);

    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal resources land in the same
        // bucket of a HashSet or HashMap.
        return Objects.hashCode(fileName, downloadFilePath, showFilePath);
    }
}
