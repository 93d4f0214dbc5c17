/*
 * Holds one reply record. Gson fills the public fields from the createTime, title and files keys,
 * and fills replyId and planCode from keys of their own names. equals and hashCode use all five
 * fields, and photos is compared with List.equals, so both element order and FileResource equality
 * count.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import com.lanvano.railcomcloudplatform.data.model.FileResource;

import java.util.List;

/**
 * 工作回复
 */
public class WorkReply {

	@SerializedName("createTime")                public String replyDate;
	@SerializedName("title")                    public String content;
	@SerializedName("files")                     public List<FileResource> photos;
	private String replyId;
	private String planCode;

	public WorkReply() {
	}

	/**
	 * Sets only planCode; the other four fields stay null until filled.
	 */
	public WorkReply(String planCode) {
		this.planCode = planCode;
	}

	/**
	 * Leaves replyId and planCode null.
	 */
	public WorkReply(String replyDate, String content, List<FileResource> photos) {
		this.replyDate = replyDate;
		this.content = content;
		this.photos = photos;
	}

	public String getReplyId() {
		return replyId;
	}

	public WorkReply setReplyId(String replyId) {
		this.replyId = replyId;
		return this;
	}

	public String getPlanCode() {
		return planCode;
	}

	public WorkReply setPlanCode(String planCode) {
		this.planCode = planCode;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		WorkReply workReply = (WorkReply) o;
		return Objects.equal(replyId, workReply.replyId)
			&& Objects.equal(planCode, workReply.planCode)
			&& Objects.equal(replyDate, workReply.replyDate)
			&& Objects.equal(content, workReply.content)
			&& Objects.equal(photos, workReply.photos);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(replyId, planCode, replyDate, content, photos);
	}
}
