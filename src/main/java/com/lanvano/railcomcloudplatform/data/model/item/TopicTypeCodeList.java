/*
 * One topic type: its code and display name, both read-only strings.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class TopicTypeCodeList {
    private String topicTypeCode;
    private String topicTypeName;

    public String getTopicTypeCode() { return topicTypeCode; }
    public String getTopicTypeName() { return topicTypeName; }
}
