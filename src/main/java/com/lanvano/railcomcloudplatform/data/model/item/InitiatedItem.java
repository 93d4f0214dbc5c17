/*
 * Describes one initiated item: a title, a completion status with its display name, six numbered
 * key/value slots, a reference code and three action fields. It is a plain mutable bean, and
 * nothing checks that keys and values are set in pairs. The nested ActionServiceCode annotation
 * only groups string constants; it is not applied anywhere in this class.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class InitiatedItem {

    private String title;

    /**
     * completeStatus and completeStatusName are set independently, so the name is not derived from
     * the status code and can go stale if only one of them is updated.
     */
    private String completeStatus;
    private String completeStatusName;
    /**
     * Slots one to four take any Object value, while slots five and six accept only strings, so
     * moving a value into the last two slots needs a conversion to String first.
     */
    private String oneKey;
    private Object oneValue;
    private String twoKey;
    private Object twoValue;
    private String threeKey;
    private Object threeValue;
    private String fourKey;
    private Object fourValue;
    private String fiveKey;
    private String fiveValue;
    private String sixKey;
    private String sixValue;
    /**
     * Typed as Object, so the stored value can be of any type and readers must check or cast it
     * before use.
     */
    private Object refCode;
    private String actionUrl;
    /**
     * The setter accepts any string; ActionServiceCode lists named constants, but nothing here
     * limits the value to them.
     */
    private String actionServiceCode;
    private String actionGroupCode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(String completeStatus) {
        this.completeStatus = completeStatus;
    }

    public String getCompleteStatusName() {
        return completeStatusName;
    }

    public void setCompleteStatusName(String completeStatusName) {
        this.completeStatusName = completeStatusName;
    }

    public String getOneKey() {
        return oneKey;
    }

    public void setOneKey(String oneKey) {
        this.oneKey = oneKey;
    }

    public Object getOneValue() {
        return oneValue;
    }

    public void setOneValue(Object oneValue) {
        this.oneValue = oneValue;
    }

    public String getTwoKey() {
        return twoKey;
    }

    public void setTwoKey(String twoKey) {
        this.twoKey = twoKey;
    }

    public Object getTwoValue() {
        return twoValue;
    }

    public void setTwoValue(Object twoValue) {
        this.twoValue = twoValue;
    }

    public String getThreeKey() {
        return threeKey;
    }

    public void setThreeKey(String threeKey) {
        this.threeKey = threeKey;
    }

    public Object getThreeValue() {
        return threeValue;
    }

    public void setThreeValue(Object threeValue) {
        this.threeValue = threeValue;
    }

    public String getFourKey() {
        return fourKey;
    }

    public void setFourKey(String fourKey) {
        this.fourKey = fourKey;
    }

    public Object getFourValue() {
        return fourValue;
    }

    public void setFourValue(Object fourValue) {
        this.fourValue = fourValue;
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

    public Object getRefCode() {
        return refCode;
    }

    public void setRefCode(Object refCode) {
        this.refCode = refCode;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionServiceCode() {
        return actionServiceCode;
    }

    public void setActionServiceCode(String actionServiceCode) {
        this.actionServiceCode = actionServiceCode;
    }

    public String getActionGroupCode() {
        return actionGroupCode;
    }

    public void setActionGroupCode(String actionGroupCode) {
        this.actionGroupCode = actionGroupCode;
    }

    /**
     * With SOURCE retention the annotation is dropped from the class file, but its String fields
     * are compile-time constants and remain usable as, for example, ActionServiceCode.GRDB from
     * any code.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionServiceCode{
        /**
         * Each constant's value is spelled exactly like its own name, so comparing a code with
         * equals against one of these constants matches only that exact spelling, case included.
         */
        String SJDD = "SJDD";
        String ZDLL = "ZDLL";
        String GRKHTH = "GRKHTH";
        String GRDB = "GRDB";
        String KHTH = "KHTH";
        String CKSHRK = "CKSHRK";
        String CKSYD = "CKSYD";
        String GRLL = "GRLL";
        String GRTZD = "GRTZD";
        String FJDD = "FJDD";
        String GBTR = "GBTR";
        String GRSYD = "GRSYD";
        String CKPD = "CKPD";
        String GRXXCK = "GRXXCK";
        String GRXSCK = "GRXSCK";
        String CKTZD = "CKTZD";
        String YGLZ = "YGLZ";
        String GQJJY = "GQJJY";
        String YGQJ = "YGQJ";
        String GRYLPD = "GRYLPD";
        String GRTL = "GRTL";
        String YGCC = "YGCC";
        String YGZG = "YGZG";
        String CKFHCK = "CKFHCK";
    }
}
