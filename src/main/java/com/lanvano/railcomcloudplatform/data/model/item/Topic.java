/*
 * Carries one exam question: the exam and question codes, kind, score, text, business and answer
 * as strings, plus the question's list of TopicOptions. The full constructor fills everything
 * except the options, which are attached afterwards through setTopicOptions; the no-argument
 * constructor leaves every field null. Because it is Serializable, a question and its options can
 * go through Java serialization as long as the list instance it holds is itself serializable.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.io.Serializable;
import java.util.List;

/**
 * 答题数据
 */

public class Topic implements Serializable {

    /**
     * 考试创建code
     */
	private String examCode;
    /**
     * 题目种类
     */
	private String topicKind;
    /**
     * 题目编码
     */
	private String topicCode;
    /**
     * 题目分数
     */
	private String topicScore;
    /**
     * 题目内容
     */
	private String topicContent;
    /**
     * 题目业务
     */
	private String topicBusiness;
    /**
     * 题目答案
     */
	private String topicAnswer;

	private List<TopicOptions> topicOptions;


	public Topic(String examCode, String topicKind, String topicCode, String topicScore, String topicContent, String topicBusiness, String topicAnswer) {
		this.examCode = examCode;
		this.topicKind = topicKind;
		this.topicCode = topicCode;
		this.topicScore = topicScore;
		this.topicContent = topicContent;
		this.topicBusiness = topicBusiness;
		this.topicAnswer = topicAnswer;
	}

	public Topic() {}

	public String getExamCode() {
		return examCode;
	}

	public void setExamCode(String examCode) {
		this.examCode = examCode;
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

	public String getTopicBusiness() {
		return topicBusiness;
	}

	public void setTopicBusiness(String topicBusiness) {
		this.topicBusiness = topicBusiness;
	}

	/**
	 * Upper-cases on every read, so a stored "b" comes back as "B" and can be compared directly
	 * with the upper-cased labels from TopicOptions. Reading before an answer is set throws
	 * NullPointerException.
	 */
	public String getTopicAnswer() {
		return topicAnswer.toUpperCase();
	}

	public void setTopicAnswer(String topicAnswer) {
		this.topicAnswer = topicAnswer;
	}

	public void setTopicOptions(List<TopicOptions> topicOptions) {
		this.topicOptions = topicOptions;
	}

	public List<TopicOptions> getTopicOptions() {
		return topicOptions;
	}


}
