/*
 * Holds one work-plan task as mutable fields; Gson maps four of them to differently named JSON
 * keys through @SerializedName. The setters return this for chaining. equals and hashCode compare
 * the same eight fields, so the two stay consistent when instances are used in hash-based
 * collections.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import com.lanvano.railcomcloudplatform.data.model.FileResource;

import java.util.List;

public class TaskDetail {

    private String workPlanId;
    private String workPlanDetailId;
    private String planCode;
    /**
     * taskTitle is read from and written to the JSON key planName. The four annotated fields are
     * public, so code can also change them directly without going through the setters.
     */
    @SerializedName(value = "planName")
    public String taskTitle;
    @SerializedName(value = "planTypeName")
    public String taskType;
    @SerializedName(value = "planContent")
    public String taskContent;
    @SerializedName(value = "endTime")
    public String requiredCompletedTime;
    private List<FileResource> files;
    /**
     * replyCount is left out of equals and hashCode. Two details that differ only in reply count,
     * say 0 and 5, therefore compare equal and hash alike.
     */
    private int replyCount;

    public TaskDetail() {
    }

    /**
     * Sets only the four display fields. workPlanId, workPlanDetailId, planCode and files stay
     * null, and replyCount stays 0.
     */
    public TaskDetail(String taskTitle, String taskType, String taskContent, String requiredCompletedTime) {
        this.taskTitle = taskTitle;
        this.taskType = taskType;
        this.taskContent = taskContent;
        this.requiredCompletedTime = requiredCompletedTime;
    }

    public String getWorkPlanId() {
        return workPlanId;
    }

    public TaskDetail setWorkPlanId(String workPlanId) {
        this.workPlanId = workPlanId;
        return this;
    }

    public String getWorkPlanDetailId() {
        return workPlanDetailId;
    }

    public TaskDetail setWorkPlanDetailId(String workPlanDetailId) {
        this.workPlanDetailId = workPlanDetailId;
        return this;
    }

    public String getPlanCode() {
        return planCode;
    }

    public TaskDetail setPlanCode(String planCode) {
        this.planCode = planCode;
        return this;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public TaskDetail setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
        return this;
    }

    public String getTaskType() {
        return taskType;
    }

    public TaskDetail setTaskType(String taskType) {
        this.taskType = taskType;
        return this;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public TaskDetail setTaskContent(String taskContent) {
        this.taskContent = taskContent;
        return this;
    }

    public String getRequiredCompletedTime() {
        return requiredCompletedTime;
    }

    public TaskDetail setRequiredCompletedTime(String requiredCompletedTime) {
        this.requiredCompletedTime = requiredCompletedTime;
        return this;
    }

    public List<FileResource> getFiles() {
        return files;
    }

    public TaskDetail setFiles(List<FileResource> files) {
        this.files = files;
        return this;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public TaskDetail setReplyCount(int replyCount) {
        this.replyCount = replyCount;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity first, then requires the exact same class rather than using instanceof,
        // so a subclass instance never equals a plain TaskDetail.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TaskDetail that = (TaskDetail) o;
        // Guava's Objects.equal is null-safe, so two null values count as equal. files is compared
        // with List.equals, element by element and in order.
        return Objects.equal(workPlanId, that.workPlanId) &&
                Objects.equal(workPlanDetailId, that.workPlanDetailId) &&
                Objects.equal(planCode, that.planCode) &&
                Objects.equal(taskTitle, that.taskTitle) &&
                Objects.equal(taskType, that.taskType) &&
                Objects.equal(taskContent, that.taskContent) &&
                Objects.equal(requiredCompletedTime, that.requiredCompletedTime) &&
                Objects.equal(files, that.files);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares. Adding a field to one of the two methods
        // without the other would break the equals/hashCode contract.
        return Objects.hashCode(workPlanId, workPlanDetailId, planCode, taskTitle, taskType, taskContent, requiredCompletedTime, files);
    }

    @Override
    public String toString() {
        // Prints only taskTitle and replyCount, for example TaskDetail{taskTitle='Inspect',
        // replyCount=2}.
        return "TaskDetail{" +
                "taskTitle='" + taskTitle + '\'' +
                ", replyCount=" + replyCount +
                '}';
    }
}
