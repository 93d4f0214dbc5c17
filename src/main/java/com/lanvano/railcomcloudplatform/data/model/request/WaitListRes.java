/*
 * Holds one waiting-list item as strings: a title, an action URL, a business code, a reference
 * code and six label/value pairs named one through six. It has only the implicit no-argument
 * constructor, so every field starts null and is filled by its setter.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WaitListRes {

    /**
     * Fields are declared in alphabetical order, so the pairs appear out of numeric order (five
     * before four before one).
     */
    private String actionUrl;
    private String businessCode;
    /**
     * Fields come in key/value pairs, from oneKey with oneValue up to sixKey with sixValue. Each
     * field is set independently, so a key can be present without its value and vice versa.
     */
    private String fiveKey;
    private String fiveValue;
    private String fourKey;
    private String fourValue;
    private String oneKey;
    private String oneValue;
    private String refCode;
    private String sixKey;
    private String sixValue;
    private String threeKey;
    private String threeValue;
    private String title;
    private String twoKey;
    private String twoValue;

    public String getActionUrl() {
        return actionUrl;
    }

    /**
     * Unlike the builder-style request classes, these setters return void and cannot be chained;
     * each call must be a separate statement.
     */
    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getFiveKey() {
        return fiveKey;
    }

    public void setFiveKey(String fiveKey) {
        this.fiveKey = fiveKey;
    }

    public String getFiveValue() {
        return fiveValue;
    }

    public void setFiveValue(String fiveValue) {
        this.fiveValue = fiveValue;
    }

    public String getFourKey() {
        return fourKey;
    }

    public void setFourKey(String fourKey) {
        this.fourKey = fourKey;
    }

    public String getFourValue() {
        return fourValue;
    }

    public void setFourValue(String fourValue) {
        this.fourValue = fourValue;
    }

    public String getOneKey() {
        return oneKey;
    }

    public void setOneKey(String oneKey) {
        this.oneKey = oneKey;
    }

    public String getOneValue() {
        return oneValue;
    }

    public void setOneValue(String oneValue) {
        this.oneValue = oneValue;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public String getSixKey() {
        return sixKey;
    }

    public void setSixKey(String sixKey) {
        this.sixKey = sixKey;
    }

    public String getSixValue() {
        return sixValue;
    }

    public void setSixValue(String sixValue) {
        this.sixValue = sixValue;
    }

    public String getThreeKey() {
        return threeKey;
    }

    public void setThreeKey(String threeKey) {
        this.threeKey = threeKey;
    }

    public String getThreeValue() {
        return threeValue;
    }

    public void setThreeValue(String threeValue) {
        this.threeValue = threeValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTwoKey() {
        return twoKey;
    }

    public void setTwoKey(String twoKey) {
        this.twoKey = twoKey;
    }

    public String getTwoValue() {
        return twoValue;
    }

    public void setTwoValue(String twoValue) {
        this.twoValue = twoValue;
    }
}
