/*
 * One answer choice of a question: its text, its option label and a status flag that starts false
 * and changes only through setStatus.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.io.Serializable;

/**
 * 问题选项
 */

public class TopicOptions implements Serializable {

    /**
     * 题目内容
     */
	private String topicContent;
    /**
     * 问题选项
     */
	private String topicOption;
    /**
     * 状态
     */
	private boolean status;

	public TopicOptions(String topicContent, String topicOption) {
		this.topicContent = topicContent;
		this.topicOption = topicOption;
	}

	public TopicOptions() {
	}


	public String getTopicContent() {
		return topicContent;
	}

	public void setTopicContent(String topicContent) {
		this.topicContent = topicContent;
	}

	public String getTopicOption() {
		// Normalises on read, so " b " is returned as "B". A null label throws
		// NullPointerException here.
		return topicOption.toUpperCase().trim();
	}

	public void setTopicOption(String topicOption) {
		this.topicOption = topicOption;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
}
