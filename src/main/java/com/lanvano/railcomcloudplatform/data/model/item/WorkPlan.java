/*
 * Models one work plan read through Gson. SerializedName maps the JSON keys crUserName,
 * createTime, endTime, completionTime and workPlanDetailStatus onto differently named fields,
 * while workPlanId, planName and planCode match keys of their own names. Equality and hashing
 * cover all eight fields. A nested source-only annotation type carries the status codes as string
 * constants.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WorkPlan {
	private String workPlanId;
	private String planName;
	@SerializedName("crUserName")
	private String publisher;
	@SerializedName("createTime")
	private String publishedTime;
	@SerializedName("endTime")
	private String requiredCompletedTime;
	@SerializedName("completionTime")
	private String actualCompletedTime;

	/**
	 * Because status keeps its code as a String, it matches a WorkPlanStatus constant only through
	 * equals, not ==.
	 */
	@SerializedName("workPlanDetailStatus")
	private String  status;
	private String planCode;

	public String getWorkPlanId() {
		return workPlanId;
	}

	public WorkPlan setWorkPlanId(String workPlanId) {
		this.workPlanId = workPlanId;
		return this;
	}

	public String getPlanName() {
		return planName;
	}

	public WorkPlan setPlanName(String planName) {
		this.planName = planName;
		return this;
	}

	public String getPublisher() {
		return publisher;
	}

	public WorkPlan setPublisher(String publisher) {
		this.publisher = publisher;
		return this;
	}

	public String getPublishedTime() {
		return publishedTime;
	}

	public WorkPlan setPublishedTime(String publishedTime) {
		this.publishedTime = publishedTime;
		return this;
	}

	public String getRequiredCompletedTime() {
		return requiredCompletedTime;
	}

	public WorkPlan setRequiredCompletedTime(String requiredCompletedTime) {
		this.requiredCompletedTime = requiredCompletedTime;
		return this;
	}

	public String getActualCompletedTime() {
		return actualCompletedTime;
	}

	public WorkPlan setActualCompletedTime(String actualCompletedTime) {
		this.actualCompletedTime = actualCompletedTime;
		return this;
	}

	public String getStatus() {
		return status;
	}

	public WorkPlan setStatus(String status) {
		this.status = status;
		return this;
	}

	public String getPlanCode() {
		return planCode;
	}

	public WorkPlan setPlanCode(String planCode) {
		this.planCode = planCode;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		// Requiring an exact class match means an instance of a subclass is never equal to a plain
		// WorkPlan. Guava's Objects.equal treats two nulls as equal, so fields left unset on both
		// sides still match.
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		WorkPlan workPlan = (WorkPlan) o;
		return Objects.equal(workPlanId, workPlan.workPlanId)
			&& Objects.equal(planName, workPlan.planName)
			&& Objects.equal(publisher, workPlan.publisher)
			&& Objects.equal(publishedTime, workPlan.publishedTime)
			&& Objects.equal(requiredCompletedTime, workPlan.requiredCompletedTime)
			&& Objects.equal(actualCompletedTime, workPlan.actualCompletedTime)
			&& Objects.equal(status, workPlan.status)
			&& Objects.equal(planCode, workPlan.planCode);
	}

	@Override
	public int hashCode() {
		// Hashes the same eight fields that equals compares, so equal plans always share a hash
		// code. Any new field must be added to both methods.
		return Objects.hashCode(workPlanId, planName, publisher, publishedTime, requiredCompletedTime, actualCompletedTime, status, planCode);
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface WorkPlanStatus {
		// 工作计划状态 1：待办 2：已办 3：未办 4：已接收
		String TODO = "1";
		String COMPLETED = "2";
		String UNDONE = "3";
		String RECEIVED = "4";
	}
}
