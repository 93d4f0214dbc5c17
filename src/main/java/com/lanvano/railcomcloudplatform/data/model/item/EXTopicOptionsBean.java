/*
 * One option pairing an optionKey with its optionVal, carrying its own id and a topicCode field
 * named as in EXTopicBean. Fields start null and are set only through the plain setters.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class EXTopicOptionsBean {
    /**
     * Boxed Long, so an option with no id reports null.
     */
    private Long optionId;
    private String topicCode;
    private String optionVal;
    private String optionKey;

    public Long getOptionId() {
        return optionId;
    }

    public void setOptionId(Long optionId) {
        this.optionId = optionId;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public String getOptionVal() {
        return optionVal;
    }

    public void setOptionVal(String optionVal) {
        this.optionVal = optionVal;
    }

    public String getOptionKey() {
        return optionKey;
    }

    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }

}
