/*
 * Holds one spot-check rectification record: five String fields plus a list of picture strings,
 * all null until set.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

/**
 * Each setter returns this, so a record can be built in one chained expression, for example new
 * SpotCheckRectifyItem().setId(a).setStatus(b).
 */
public class SpotCheckRectifyItem {

    private String id;
    private String spotCheckCode;
    private String rectifyCode;
    private String description;
    private String status;
    /**
     * getRectifyPictureList returns the stored list reference, so a caller that modifies it
     * changes this record. The list is null until set.
     */
    private List<String> rectifyPictureList;

    public String getId() {
        return id;
    }

    public SpotCheckRectifyItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getSpotCheckCode() {
        return spotCheckCode;
    }

    public SpotCheckRectifyItem setSpotCheckCode(String spotCheckCode) {
        this.spotCheckCode = spotCheckCode;
        return this;
    }

    public String getRectifyCode() {
        return rectifyCode;
    }

    public SpotCheckRectifyItem setRectifyCode(String rectifyCode) {
        this.rectifyCode = rectifyCode;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public SpotCheckRectifyItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public SpotCheckRectifyItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public List<String> getRectifyPictureList() {
        return rectifyPictureList;
    }

    public SpotCheckRectifyItem setRectifyPictureList(List<String> rectifyPictureList) {
        this.rectifyPictureList = rectifyPictureList;
        return this;
    }
}
