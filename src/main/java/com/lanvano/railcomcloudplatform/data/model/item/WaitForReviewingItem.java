/*
 * Holds one plan awaiting review: a title, a completion status with its display name, six numbered
 * key/value pairs, identifiers for the related record, task and process, two URLs and two action
 * codes. It has no logic of its own. Every field is a String with a plain getter and setter, and
 * nothing checks that a key has a matching value. The nested ActionServiceCode annotation gathers
 * the known action service codes as string constants.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 待审核计划
 */

public class WaitForReviewingItem {

    private String title;
    /**
     * completeStatus holds the raw status value and completeStatusName a separate text for it. The
     * two are set independently, and nothing keeps them in step.
     */
    private String completeStatus;
    private String completeStatusName;
    /**
     * The pairs run from one to six, and each Key field belongs with the Value field of the same
     * number. Any slot that is never set stays null.
     */
    private String oneKey;
    private String oneValue;
    private String twoKey;
    private String twoValue;
    private String threeKey;
    private String threeValue;
    private String fourKey;
    private String fourValue;
    private String fiveKey;
    private String fiveValue;
    private String sixKey;
    private String sixValue;
    /**
     * refCode, taskId and procId are opaque strings returned exactly as set, with no format
     * checks.
     */
    private String refCode;
    private String taskId;
    private String procId;
    /**
     * Both URLs are stored as given; nothing here joins them to a base address or checks their
     * form.
     */
    private String actionUrl;
    private String checkMyTaskUrl;
    /**
     * Typed as a plain String, so any value is accepted, including one that ActionServiceCode does
     * not list.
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

    public String getOneValue() {
        return oneValue;
    }

    public void setOneValue(String oneValue) {
        this.oneValue = oneValue;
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

    public String getRefCode() {
        return refCode;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getProcId() {
        return procId;
    }

    public void setProcId(String procId) {
        this.procId = procId;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getCheckMyTaskUrl() {
        return checkMyTaskUrl;
    }

    public void setCheckMyTaskUrl(String checkMyTaskUrl) {
        this.checkMyTaskUrl = checkMyTaskUrl;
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
     * With SOURCE retention the annotation is dropped at compile time. Its fields are still
     * implicitly public static final compile-time constants, so code can refer to them as
     * ActionServiceCode.CKTZD and use them in switch cases.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionServiceCode {
        /**
         * Each of the 24 constants has a value identical to its own name, so a code read from data
         * maps directly onto the constant of that name. Constants that share a prefix are listed
         * next to each other.
         */
        String CKTZD = "CKTZD";
        String CKSYD = "CKSYD";
        String CKFHCK = "CKFHCK";
        String CKPD = "CKPD";
        String CKSHRK = "CKSHRK";
        String GRTZD = "GRTZD";
        String GRSYD = "GRSYD";
        String GRDB = "GRDB";
        String GRXSCK = "GRXSCK";
        String GRLL = "GRLL";
        String GRYLPD = "GRYLPD";
        String GRTL = "GRTL";
        String GRKHTH = "GRKHTH";
        String GQJYQ = "GQJYQ";
        String GQJJY = "GQJJY";
        String YGCC = "YGCC";
        String YGQJ = "YGQJ";
        String YGZG = "YGZG";
        String KHTH = "KHTH";
        String ZDLL = "ZDLL";
        String SJDD = "SJDD";
        String FJDD = "FJDD";
        String GBTR = "GBTR";
        String YGLZ = "YGLZ";

    }
}
