/*
 * Holds one inspection order detail record (strings, a nested RectifyInfo and a list of work item
 * URLs) and lets it cross Android component boundaries as a Parcelable. Each setter returns the
 * same instance, so several fields can be filled in one chained expression. writeToParcel and the
 * Parcel constructor form a pair that must write and read fields in exactly the same sequence. The
 * framework reaches that constructor through CREATOR when it rebuilds an instance.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class InspectionOrderdetailsItem implements Parcelable {

    private String id;
    private String workCode;
    private String workItemCode;
    private String projectInfoCode;
    private String status;
    private String deductionPoint;
    private String deduction;
    private String problem;
    private String createCode;
    private String createTime;
    private String updateCode;
    private String updateTime;
    /**
     * Nested record passed to writeParcelable, so its type must itself implement Parcelable and
     * expose its own CREATOR.
     */
    private RectifyInfo rectifyInfo;
    /**
     * Can be null when set directly or after the no-argument constructor, but after a trip through
     * a Parcel it is always a non-null ArrayList because the reading constructor allocates one.
     */
    private List<String> workItemUrl;
    private String projectInfoName;

    public String getId() {
        return id;
    }

    public InspectionOrderdetailsItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getWorkCode() {
        return workCode;
    }

    public InspectionOrderdetailsItem setWorkCode(String workCode) {
        this.workCode = workCode;
        return this;
    }

    public String getWorkItemCode() {
        return workItemCode;
    }

    public InspectionOrderdetailsItem setWorkItemCode(String workItemCode) {
        this.workItemCode = workItemCode;
        return this;
    }

    public String getProjectInfoCode() {
        return projectInfoCode;
    }

    public InspectionOrderdetailsItem setProjectInfoCode(String projectInfoCode) {
        this.projectInfoCode = projectInfoCode;
        return this;
    }

    public String getDeductionPoint() {
        return deductionPoint;
    }

    public InspectionOrderdetailsItem setDeductionPoint(String deductionPoint) {
        this.deductionPoint = deductionPoint;
        return this;
    }

    public String getDeduction() {
        return deduction;
    }

    public InspectionOrderdetailsItem setDeduction(String deduction) {
        this.deduction = deduction;
        return this;
    }

    public String getProblem() {
        return problem;
    }

    public InspectionOrderdetailsItem setProblem(String problem) {
        this.problem = problem;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public InspectionOrderdetailsItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getCreateCode() {
        return createCode;
    }

    public InspectionOrderdetailsItem setCreateCode(String createCode) {
        this.createCode = createCode;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public InspectionOrderdetailsItem setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getUpdateCode() {
        return updateCode;
    }

    public InspectionOrderdetailsItem setUpdateCode(String updateCode) {
        this.updateCode = updateCode;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public InspectionOrderdetailsItem setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public RectifyInfo getRectifyInfo() {
        return rectifyInfo;
    }

    public InspectionOrderdetailsItem setRectifyInfo(RectifyInfo rectifyInfo) {
        this.rectifyInfo = rectifyInfo;
        return this;
    }

    public List<String> getWorkItemUrl() {
        return workItemUrl;
    }

    public InspectionOrderdetailsItem setWorkItemUrl(List<String> workItemUrl) {
        this.workItemUrl = workItemUrl;
        return this;
    }

    public String getProjectInfoName() {
        return projectInfoName;
    }

    public InspectionOrderdetailsItem setProjectInfoName(String projectInfoName) {
        this.projectInfoName = projectInfoName;
        return this;
    }

    /**
     * Leaves every field null, including rectifyInfo and the URL list, so callers fill it through
     * the chained setters.
     */
    public InspectionOrderdetailsItem() {
    }

    @Override
    public int describeContents() {
        // Zero declares that the written contents carry no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format. status is written eighth, after problem, rather than
        // in its declaration position, and the Parcel constructor mirrors that. Adding, removing
        // or moving a field on only one side would shift every later read onto the wrong value.
        dest.writeString(this.id);
        dest.writeString(this.workCode);
        dest.writeString(this.workItemCode);
        dest.writeString(this.projectInfoCode);
        dest.writeString(this.deductionPoint);
        dest.writeString(this.deduction);
        dest.writeString(this.problem);
        dest.writeString(this.status);
        dest.writeString(this.createCode);
        dest.writeString(this.createTime);
        dest.writeString(this.updateCode);
        dest.writeString(this.updateTime);
        // The nested object is written together with its class name so the reader can locate its
        // CREATOR, and a null rectifyInfo is written as a null marker that reads back as null.
        dest.writeParcelable(this.rectifyInfo, 0);
        dest.writeStringList(this.workItemUrl);
        dest.writeString(this.projectInfoName);
    }

    public InspectionOrderdetailsItem(Parcel in) {
        this.id = in.readString();
        this.workCode = in.readString();
        this.workItemCode = in.readString();
        this.projectInfoCode = in.readString();
        this.deductionPoint = in.readString();
        this.deduction = in.readString();
        this.problem = in.readString();
        this.status = in.readString();
        this.createCode = in.readString();
        this.createTime = in.readString();
        this.updateCode = in.readString();
        this.updateTime = in.readString();
        // The context class loader must be able to resolve RectifyInfo's class name written above,
        // otherwise unparcelling throws instead of returning an instance.
        this.rectifyInfo = in.readParcelable(Thread.currentThread().getContextClassLoader());
        // readStringList fills an existing list rather than returning one, so a fresh list is
        // created first; this is why workItemUrl is never null after reading.
        this.workItemUrl = new ArrayList<String>();
        in.readStringList(this.workItemUrl);
        this.projectInfoName = in.readString();
    }

    /**
     * The Parcelable contract requires this public static field by this exact name.
     * createFromParcel delegates to the Parcel constructor, and newArray sizes typed arrays for
     * bulk unparcelling.
     */
    public static final Creator<InspectionOrderdetailsItem> CREATOR = new Creator<InspectionOrderdetailsItem>() {
        @Override
        public InspectionOrderdetailsItem createFromParcel(Parcel source) {
            return new InspectionOrderdetailsItem(source);
        }

        @Override
        public InspectionOrderdetailsItem[] newArray(int size) {
            return new InspectionOrderdetailsItem[size];
        }
    };
}
