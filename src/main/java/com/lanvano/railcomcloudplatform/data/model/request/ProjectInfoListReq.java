/*
 * Holds a project type code and a project code for a project info query. Both are set by the
 * constructor and can be changed through setters that return this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ProjectInfoListReq {
    private String projectTypeCode;
    private String projectCode;

    public ProjectInfoListReq(String projectTypeCode, String projectCode) {
        this.projectTypeCode = projectTypeCode;
        this.projectCode = projectCode;
    }

    public String getProjectTypeCode() {
        return projectTypeCode;
    }

    public ProjectInfoListReq setProjectTypeCode(String projectTypeCode) {
        this.projectTypeCode = projectTypeCode;
        return this;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public ProjectInfoListReq setProjectCode(String projectCode) {
        this.projectCode = projectCode;
        return this;
    }
}
