/*
 * Holds one rectification list entry as plain values. These are codes for the work item, the
 * rectification, the creator and the updater, plus the creator's name, a description, a remark, a
 * string id and a list of URL strings. Every setter returns the instance, so fields can be set in
 * a chain. The class does no checking or conversion of its own.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class RectifyListItem {

    private String createCode;

    private String workItemCode;

    private String rectifyCode;

    private String description;

    private String rectifyRemark;

    private String createName;

    private String updateCode;

    /**
     * Stored as a String, so it is compared and passed on as text, not as a number.
     */
    private String id;

    /**
     * Kept by reference: setRectifyUrl stores the caller's list and getRectifyUrl returns that
     * same list, so edits on either side are shared. Null is allowed and is not replaced with an
     * empty list.
     */
    private List<String> rectifyUrl;

    public List<String> getRectifyUrl() {
        return rectifyUrl;
    }

    public RectifyListItem setRectifyUrl(List<String> rectifyUrl) {
        this.rectifyUrl = rectifyUrl;
        return this;
    }

    public String getWorkItemCode() {
        return workItemCode;
    }

    public RectifyListItem setWorkItemCode(String workItemCode) {
        this.workItemCode = workItemCode;
        return this;
    }

    public String getRectifyCode() {
        return rectifyCode;
    }

    public RectifyListItem setRectifyCode(String rectifyCode) {
        this.rectifyCode = rectifyCode;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public RectifyListItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getRectifyRemark() {
        return rectifyRemark;
    }

    public RectifyListItem setRectifyRemark(String rectifyRemark) {
        this.rectifyRemark = rectifyRemark;
        return this;
    }

    public String getCreateCode() {
        return createCode;
    }

    public RectifyListItem setCreateCode(String createCode) {
        this.createCode = createCode;
        return this;
    }

    public String getCreateName() {
        return createName;
    }

    public RectifyListItem setCreateName(String createName) {
        this.createName = createName;
        return this;
    }

    public String getUpdateCode() {
        return updateCode;
    }

    public RectifyListItem setUpdateCode(String updateCode) {
        this.updateCode = updateCode;
        return this;
    }

    public String getId() {
        return id;
    }

    public RectifyListItem setId(String id) {
        this.id = id;
        return this;
    }
}
