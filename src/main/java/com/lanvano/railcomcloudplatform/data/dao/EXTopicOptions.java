/*
 * Holds one answer option of an exam topic: its id, the code of the topic it belongs to, the
 * option text and its key. The topicCode value is what EXTopic.getOptions passes to the options
 * query, so it links an option to its topic.
 */
package com.lanvano.railcomcloudplatform.data.dao;

import java.io.Serializable;

public class EXTopicOptions implements Serializable {

    static final long serialVersionUID = 43L;

    /**
     * Transient, so Java serialization skips it and a deserialized option reads false again.
     */
    private transient boolean isClick = false;

    private Long optionId;
    /**
     * 题目code
     */
    private String topicCode;
    /**
     * 选项内容
     */
    private String optionVal;
    /**
     * 选项编号
     */
    private String optionKey;

    /**
     * Transient display color; it is null until setOptionColor is called and is null again after
     * deserialization.
     */
    private transient String optionColor;

    public EXTopicOptions(Long optionId, String topicCode, String optionVal,
                          String optionKey) {
        this.optionId = optionId;
        this.topicCode = topicCode;
        this.optionVal = optionVal;
        this.optionKey = optionKey;
    }

    public EXTopicOptions() {
    }

    public Long getOptionId() {
        return this.optionId;
    }

    public void setOptionId(Long optionId) {
        this.optionId = optionId;
    }

    public String getTopicCode() {
        return this.topicCode;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public String getOptionVal() {
        return this.optionVal;
    }

    public void setOptionVal(String optionVal) {
        this.optionVal = optionVal;
    }

    public String getOptionKey() {
        return this.optionKey;
    }

    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }

    public String getOptionColor() {
        return this.optionColor;
    }

    public void setOptionColor(String optionColor) {
        this.optionColor = optionColor;
    }

    public boolean getIsClick() {
        return this.isClick;
    }

    public void setIsClick(boolean isClick) {
        this.isClick = isClick;
    }
}
