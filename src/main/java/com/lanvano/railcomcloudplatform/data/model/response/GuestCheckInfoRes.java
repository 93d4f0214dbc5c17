/*
 * Holds one handover record with its units and two kinds of attachment list, and lets Android pass
 * it between components by writing it to and reading it from a Parcel. writeToParcel puts the 16
 * String fields and then the 3 lists into the Parcel in a fixed order, and the protected
 * constructor reads them back in exactly that order; CREATOR calls that constructor. Because the
 * Parcel holds values by position only, any field added, removed or reordered must change both
 * methods the same way, or every later value lands in the wrong field. Setters return the same
 * instance so an object can be filled in one chained expression.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvano.railcomcloudplatform.data.model.item.GuestCheckOrdersItemList;
import com.lanvano.railcomcloudplatform.data.model.item.GuestFeedbackOrdersBusinessAppList;
import com.lanvano.railcomcloudplatform.data.model.item.GuestFeedbackOrdersItemAppList;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Parcelable lets an instance be put into an Intent or Bundle and rebuilt on the
 * other side through CREATOR.
 */
public class GuestCheckInfoRes implements Parcelable {

    /**
     * Android looks up this public static field by name when it rebuilds the object from a Parcel,
     * so it must keep this name and stay public static final.
     */
    public static final Creator<GuestCheckInfoRes> CREATOR = new Creator<GuestCheckInfoRes>() {
        @Override
        public GuestCheckInfoRes createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads fields in the order
            // writeToParcel wrote them.
            return new GuestCheckInfoRes(source);
        }

        @Override
        public GuestCheckInfoRes[] newArray(int size) {
            // Used when a Parcel holds an array of these; the slots start as null.
            return new GuestCheckInfoRes[size];
        }
    };

    // ID
    private String id;
    // 移交单号
    private String checkCode;
    // 公司编码
    private String companyCode;
    // 工作组编码
    private String supportCode;
    // 工作组名称
    private String supportName;
    // 部门编码
    private String deptCode;
    // 班组编码
    private String gridCode;
    // 人员编码
    private String userCode;
    // 计量单元
    private String sku;
    // 计量单元数量
    private String number;
    // 移交时间
    private String startTime;
    // 预计完成时间
    private String endedTime;
    // 状态
    private String status;
    // 操作人姓名
    private String createName;
    // 提交时间
    private String createTime;
    // 工作任务编码
    private String taskId;
    // 移交单元
    private List<GuestCheckOrdersItemList> guestCheckOrdersItemList;
    // 采购单附件
    private List<GuestFeedbackOrdersItemAppList> guestFeedbackOrdersItemAppList;
    // 业务单据附件
    private List<GuestFeedbackOrdersBusinessAppList> guestFeedbackOrdersBusinessAppList;

    public String getId() {
        return id;
    }

    public GuestCheckInfoRes setId(String id) {
        this.id = id;
        return this;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public GuestCheckInfoRes setCheckCode(String checkCode) {
        this.checkCode = checkCode;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public GuestCheckInfoRes setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public GuestCheckInfoRes setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getSupportName() {
        return supportName;
    }

    public GuestCheckInfoRes setSupportName(String supportName) {
        this.supportName = supportName;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public GuestCheckInfoRes setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getGridCode() {
        return gridCode;
    }

    public GuestCheckInfoRes setGridCode(String gridCode) {
        this.gridCode = gridCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestCheckInfoRes setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getSku() {
        return sku;
    }

    public GuestCheckInfoRes setSku(String sku) {
        this.sku = sku;
        return this;
    }

    public String getNumber() {
        return number;
    }

    public GuestCheckInfoRes setNumber(String number) {
        this.number = number;
        return this;
    }

    public String getStartTime() {
        return startTime;
    }

    public GuestCheckInfoRes setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndedTime() {
        return endedTime;
    }

    public GuestCheckInfoRes setEndedTime(String endedTime) {
        this.endedTime = endedTime;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public GuestCheckInfoRes setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getCreateName() {
        return createName;
    }

    public GuestCheckInfoRes setCreateName(String createName) {
        this.createName = createName;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public GuestCheckInfoRes setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public GuestCheckInfoRes setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * Returns the stored list itself, not a copy; after unparceling it is an ArrayList, otherwise
     * whatever was last set, or null.
     */
    public List<GuestCheckOrdersItemList> getGuestCheckOrdersItemList() {
        return guestCheckOrdersItemList;
    }

    /**
     * Keeps the caller's reference, so later changes to that list are visible here and are what
     * writeToParcel will write.
     */
    public GuestCheckInfoRes setGuestCheckOrdersItemList(List<GuestCheckOrdersItemList> guestCheckOrdersItemList) {
        this.guestCheckOrdersItemList = guestCheckOrdersItemList;
        return this;
    }

    public List<GuestFeedbackOrdersItemAppList> getGuestFeedbackOrdersItemAppList() {
        return guestFeedbackOrdersItemAppList;
    }

    public GuestCheckInfoRes setGuestFeedbackOrdersItemAppList(List<GuestFeedbackOrdersItemAppList> guestFeedbackOrdersItemAppList) {
        this.guestFeedbackOrdersItemAppList = guestFeedbackOrdersItemAppList;
        return this;
    }

    public List<GuestFeedbackOrdersBusinessAppList> getGuestFeedbackOrdersBusinessAppList() {
        return guestFeedbackOrdersBusinessAppList;
    }

    public GuestCheckInfoRes setGuestFeedbackOrdersBusinessAppList(List<GuestFeedbackOrdersBusinessAppList> guestFeedbackOrdersBusinessAppList) {
        this.guestFeedbackOrdersBusinessAppList = guestFeedbackOrdersBusinessAppList;
        return this;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened data holds no file descriptors needing special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with the reading constructor: id first, through
        // taskId as the 16th String, then the three lists.
        dest.writeString(this.id);
        dest.writeString(this.checkCode);
        dest.writeString(this.companyCode);
        dest.writeString(this.supportCode);
        dest.writeString(this.supportName);
        dest.writeString(this.deptCode);
        dest.writeString(this.gridCode);
        dest.writeString(this.userCode);
        dest.writeString(this.sku);
        dest.writeString(this.number);
        dest.writeString(this.startTime);
        dest.writeString(this.endedTime);
        dest.writeString(this.status);
        dest.writeString(this.createName);
        dest.writeString(this.createTime);
        dest.writeString(this.taskId);
        // writeList writes each element as a generic Parcel value, so the elements have to be of
        // types a Parcel can write.
        dest.writeList(this.guestCheckOrdersItemList);
        dest.writeList(this.guestFeedbackOrdersItemAppList);
        dest.writeList(this.guestFeedbackOrdersBusinessAppList);
    }

    /**
     * Used to build an instance by hand and fill it through the setters; every field starts as
     * null.
     */
    public GuestCheckInfoRes() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; for example the 10th readString
     * fills number because number was the 10th writeString.
     */
    protected GuestCheckInfoRes(Parcel in) {
        this.id = in.readString();
        this.checkCode = in.readString();
        this.companyCode = in.readString();
        this.supportCode = in.readString();
        this.supportName = in.readString();
        this.deptCode = in.readString();
        this.gridCode = in.readString();
        this.userCode = in.readString();
        this.sku = in.readString();
        this.number = in.readString();
        this.startTime = in.readString();
        this.endedTime = in.readString();
        this.status = in.readString();
        this.createName = in.readString();
        this.createTime = in.readString();
        this.taskId = in.readString();
        // Each list is created fresh before readList fills it, so after this constructor none of
        // the three lists is null.
        this.guestCheckOrdersItemList = new ArrayList<GuestCheckOrdersItemList>();
        // The element class's loader is passed so readList can resolve the element classes when
        // rebuilding them.
        in.readList(this.guestCheckOrdersItemList, GuestCheckOrdersItemList.class.getClassLoader());
        this.guestFeedbackOrdersItemAppList = new ArrayList<GuestFeedbackOrdersItemAppList>();
        in.readList(this.guestFeedbackOrdersItemAppList, GuestFeedbackOrdersItemAppList.class.getClassLoader());
        this.guestFeedbackOrdersBusinessAppList = new ArrayList<GuestFeedbackOrdersBusinessAppList>();
        in.readList(this.guestFeedbackOrdersBusinessAppList, GuestFeedbackOrdersBusinessAppList.class.getClassLoader());
    }
}
