/*
 * A single exam topic: its code, kind, content, score, answer and type code and name, together
 * with the list of options offered for it. Only plain getters and setters are present, so every
 * field is null until set and the object does no checking of its own.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class EXTopicBean {
    private String topicCode;
    private String topicKind;
    private String topicContent;
    /**
     * The score is kept as text; arithmetic on it needs parsing first.
     */
    private String topicScore;
    /**
     * Boxed Long, so it may be null when no id has been set.
     */
    private Long topicId;
    private String answer;
    private String topicTypeCode;
    private String topicTypeName;

    /**
     * The getter returns this same list reference, so changes made through it alter the topic's
     * options.
     */
    private List<EXTopicOptionsBean> options;

    public List<EXTopicOptionsBean> getOptions() {
        return options;
    }

    public void setOptions(List<EXTopicOptionsBean> options) {
        this.options = options;
    }

    public Long getTopicId() {
        return topicId;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }

    public String getTopicKind() {
        return topicKind;
    }

    public void setTopicKind(String topicKind) {
        this.topicKind = topicKind;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public String getTopicScore() {
        return topicScore;
    }

    public void setTopicScore(String topicScore) {
        this.topicScore = topicScore;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getTopicTypeName() {
        return topicTypeName;
    }

    public void setTopicTypeName(String topicTypeName) {
        this.topicTypeName = topicTypeName;
    }

    public String getTopicTypeCode() {
        return topicTypeCode;
    }

    public void setTopicTypeCode(String topicTypeCode) {
        this.topicTypeCode = topicTypeCode;
    }
}
