/*
 * Bundles one SpotSafeCheck record with six lists of strings and one list of SpotCheckRectifyItem
 * entries. Each is exposed through a getter and a setter that returns this for chaining. Values
 * are stored as given, with no copy, check or default, so unset fields are null. The class holds
 * no other state and imposes no call order.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.SpotCheckRectifyItem;
import com.lanvano.railcomcloudplatform.data.model.item.SpotSafeCheck;

import java.util.List;

public class SpotSafeCheckDetailRes {
    private SpotSafeCheck spotSafeCheck;

    /**
     * The six String lists carry bare text values with no structure; this class puts no limit on
     * what each string holds, how many there are, or whether they repeat.
     */
    private List<String> spotCheckList;
    private List<String> toolStatusList;
    private List<String> laborList;
    private List<String> violationList;
    private List<String> hiddenDangerList;
    /**
     * rectifyPictureList and rectifyList are independent fields, so nothing here keeps their sizes
     * or their order aligned.
     */
    private List<String> rectifyPictureList;
    private List<SpotCheckRectifyItem> rectifyList;

    public List<String> getSpotCheckList() {
        return spotCheckList;
    }

    public SpotSafeCheckDetailRes setSpotCheckList(List<String> spotCheckList) {
        this.spotCheckList = spotCheckList;
        return this;
    }

    public List<String> getToolStatusList() {
        return toolStatusList;
    }

    public SpotSafeCheckDetailRes setToolStatusList(List<String> toolStatusList) {
        this.toolStatusList = toolStatusList;
        return this;
    }

    public List<String> getLaborList() {
        return laborList;
    }

    public SpotSafeCheckDetailRes setLaborList(List<String> laborList) {
        this.laborList = laborList;
        return this;
    }

    public List<String> getViolationList() {
        return violationList;
    }

    public SpotSafeCheckDetailRes setViolationList(List<String> violationList) {
        this.violationList = violationList;
        return this;
    }

    public List<String> getHiddenDangerList() {
        return hiddenDangerList;
    }

    public SpotSafeCheckDetailRes setHiddenDangerList(List<String> hiddenDangerList) {
        this.hiddenDangerList = hiddenDangerList;
        return this;
    }

    public List<String> getRectifyPictureList() {
        return rectifyPictureList;
    }

    public SpotSafeCheckDetailRes setRectifyPictureList(List<String> rectifyPictureList) {
        this.rectifyPictureList = rectifyPictureList;
        return this;
    }

    public SpotSafeCheck getSpotSafeCheck() {
        return spotSafeCheck;
    }

    /**
     * Replaces the nested SpotSafeCheck reference; passing null clears it and leaves every list
     * untouched.
     */
    public SpotSafeCheckDetailRes setSpotSafeCheck(SpotSafeCheck spotSafeCheck) {
        this.spotSafeCheck = spotSafeCheck;
        return this;
    }

    public List<SpotCheckRectifyItem> getRectifyList() {
        return rectifyList;
    }

    public SpotSafeCheckDetailRes setRectifyList(List<SpotCheckRectifyItem> rectifyList) {
        this.rectifyList = rectifyList;
        return this;
    }
}
