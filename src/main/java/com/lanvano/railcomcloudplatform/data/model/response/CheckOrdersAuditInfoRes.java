/*
 * Holds one check-order audit record of 25 string fields plus a list of CheckOrdersItemAppList
 * entries, and carries it between Android components as a Parcelable. Each setter returns the same
 * instance, so values can be set in a chain. writeToParcel writes the 25 strings in field order
 * and then the item list. The private Parcel constructor, reached only through CREATOR, reads them
 * back in exactly that order. The two sequences must stay in step for a record to survive a round
 * trip.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvano.railcomcloudplatform.data.model.item.CheckOrdersItemAppList;

import java.util.List;

public class CheckOrdersAuditInfoRes implements Parcelable {
	/**
	 * Every scalar field is a String, including times, type and status, so nothing here parses or
	 * validates a value; a field that is never set stays null and is parcelled as null.
	 */
	private String checkCode;
	private String checkName;
	private String checkOrderType;
	private String checkType;
	private String checkWay;
	private String companyCode;
	private String companyName;
	private String createName;
	private String createTime;
	private String deptCode;
	private String deptName;
	private String endedTime;
	private String id;
	private String startTime;
	private String status;
	private String supportCode;
	private String supportName;
	private String taskId;
	private String updateName;
	private String updateTime;
	private String userCode;
	private String warehouseCode;
	private String warehouseName;
	/**
	 * These two codes come after warehouseName and are parcelled in that same slot, after
	 * warehouseName and before the item list, in both the reader and the writer.
	 */
	private String adjustCode;
	private String proandlossCode;

	/**
	 * Null until it is set or read back from a parcel; the getter hands out the stored reference
	 * itself, so edits made through it change this object.
	 */
	private List<CheckOrdersItemAppList> checkOrdersItemAppList;

	/**
	 * Creates an empty record with every field null; it is the public way to build one, since the
	 * Parcel constructor is private.
	 */
	public CheckOrdersAuditInfoRes() {
	}

	public String getCheckCode() {
		return checkCode;
	}

	/**
	 * The setters return this, so new CheckOrdersAuditInfoRes().setCheckCode(a).setStatus(b) sets
	 * both fields on one object.
	 */
	public CheckOrdersAuditInfoRes setCheckCode(String checkCode) {
		this.checkCode = checkCode;
		return this;
	}

	public String getCheckName() {
		return checkName;
	}

	public CheckOrdersAuditInfoRes setCheckName(String checkName) {
		this.checkName = checkName;
		return this;
	}

	public String getCheckOrderType() {
		return checkOrderType;
	}

	public CheckOrdersAuditInfoRes setCheckOrderType(String checkOrderType) {
		this.checkOrderType = checkOrderType;
		return this;
	}

	public String getCheckType() {
		return checkType;
	}

	public CheckOrdersAuditInfoRes setCheckType(String checkType) {
		this.checkType = checkType;
		return this;
	}

	public String getCheckWay() {
		return checkWay;
	}

	public CheckOrdersAuditInfoRes setCheckWay(String checkWay) {
		this.checkWay = checkWay;
		return this;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public CheckOrdersAuditInfoRes setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
		return this;
	}

	public String getCompanyName() {
		return companyName;
	}

	public CheckOrdersAuditInfoRes setCompanyName(String companyName) {
		this.companyName = companyName;
		return this;
	}

	public String getCreateName() {
		return createName;
	}

	public CheckOrdersAuditInfoRes setCreateName(String createName) {
		this.createName = createName;
		return this;
	}

	public String getCreateTime() {
		return createTime;
	}

	public CheckOrdersAuditInfoRes setCreateTime(String createTime) {
		this.createTime = createTime;
		return this;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public CheckOrdersAuditInfoRes setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public String getDeptName() {
		return deptName;
	}

	public CheckOrdersAuditInfoRes setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public String getEndedTime() {
		return endedTime;
	}

	public CheckOrdersAuditInfoRes setEndedTime(String endedTime) {
		this.endedTime = endedTime;
		return this;
	}

	public String getId() {
		return id;
	}

	public CheckOrdersAuditInfoRes setId(String id) {
		this.id = id;
		return this;
	}

	public String getStartTime() {
		return startTime;
	}

	public CheckOrdersAuditInfoRes setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public String getStatus() {
		return status;
	}

	public CheckOrdersAuditInfoRes setStatus(String status) {
		this.status = status;
		return this;
	}

	public String getSupportCode() {
		return supportCode;
	}

	public CheckOrdersAuditInfoRes setSupportCode(String supportCode) {
		this.supportCode = supportCode;
		return this;
	}

	public String getSupportName() {
		return supportName;
	}

	public CheckOrdersAuditInfoRes setSupportName(String supportName) {
		this.supportName = supportName;
		return this;
	}

	public String getTaskId() {
		return taskId;
	}

	public CheckOrdersAuditInfoRes setTaskId(String taskId) {
		this.taskId = taskId;
		return this;
	}

	public String getUpdateName() {
		return updateName;
	}

	public CheckOrdersAuditInfoRes setUpdateName(String updateName) {
		this.updateName = updateName;
		return this;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public CheckOrdersAuditInfoRes setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
		return this;
	}

	public String getUserCode() {
		return userCode;
	}

	public CheckOrdersAuditInfoRes setUserCode(String userCode) {
		this.userCode = userCode;
		return this;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public CheckOrdersAuditInfoRes setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
		return this;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public CheckOrdersAuditInfoRes setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
		return this;
	}

	public List<CheckOrdersItemAppList> getCheckOrdersItemAppList() {
		return checkOrdersItemAppList;
	}

	/**
	 * Keeps the caller's list reference as given, so later changes to that list also show up in
	 * what writeToParcel sends.
	 */
	public CheckOrdersAuditInfoRes setCheckOrdersItemAppList(List<CheckOrdersItemAppList> checkOrdersItemAppList) {
		this.checkOrdersItemAppList = checkOrdersItemAppList;
		return this;
	}

	public String getAdjustCode() {
		return adjustCode;
	}

	public CheckOrdersAuditInfoRes setAdjustCode(String adjustCode) {
		this.adjustCode = adjustCode;
		return this;
	}

	public String getProandlossCode() {
		return proandlossCode;
	}

	public CheckOrdersAuditInfoRes setProandlossCode(String proandlossCode) {
		this.proandlossCode = proandlossCode;
		return this;
	}

	/**
	 * Android finds this public static field by its name CREATOR when rebuilding the object from a
	 * Parcel, so the name must stay as it is.
	 */
	public static final Creator<CheckOrdersAuditInfoRes> CREATOR = new Creator<CheckOrdersAuditInfoRes>() {
		@Override
		public CheckOrdersAuditInfoRes createFromParcel(Parcel in) {
			return new CheckOrdersAuditInfoRes(in);
		}

		@Override
		public CheckOrdersAuditInfoRes[] newArray(int size) {
			// Returns an array of the requested size with every slot null.
			return new CheckOrdersAuditInfoRes[size];
		}
	};

	/**
	 * Each read must match a write in writeToParcel, in the same position. If a new field is read
	 * before id but never written, it takes id's string, and every later field shifts by one slot.
	 */
	private CheckOrdersAuditInfoRes(Parcel in) {
		checkCode = in.readString();
		checkName = in.readString();
		checkOrderType = in.readString();
		checkType = in.readString();
		checkWay = in.readString();
		companyCode = in.readString();
		companyName = in.readString();
		createName = in.readString();
		createTime = in.readString();
		deptCode = in.readString();
		deptName = in.readString();
		endedTime = in.readString();
		id = in.readString();
		startTime = in.readString();
		status = in.readString();
		supportCode = in.readString();
		supportName = in.readString();
		taskId = in.readString();
		updateName = in.readString();
		updateTime = in.readString();
		userCode = in.readString();
		warehouseCode = in.readString();
		warehouseName = in.readString();
		adjustCode = in.readString();
		proandlossCode = in.readString();
		// Rebuilds each element with the element class's CREATOR; a list that was written as null
		// comes back null, and an empty list comes back empty.
		checkOrdersItemAppList = in.createTypedArrayList(CheckOrdersItemAppList.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order of these writes is the wire format the Parcel constructor depends on; reorder
		// both methods together or neither.
		dest.writeString(checkCode);
		dest.writeString(checkName);
		dest.writeString(checkOrderType);
		dest.writeString(checkType);
		dest.writeString(checkWay);
		dest.writeString(companyCode);
		dest.writeString(companyName);
		dest.writeString(createName);
		dest.writeString(createTime);
		dest.writeString(deptCode);
		dest.writeString(deptName);
		dest.writeString(endedTime);
		dest.writeString(id);
		dest.writeString(startTime);
		dest.writeString(status);
		dest.writeString(supportCode);
		dest.writeString(supportName);
		dest.writeString(taskId);
		dest.writeString(updateName);
		dest.writeString(updateTime);
		dest.writeString(userCode);
		dest.writeString(warehouseCode);
		dest.writeString(warehouseName);
		dest.writeString(adjustCode);
		dest.writeString(proandlossCode);
		// Written last, and each element is flattened through its own writeToParcel, so the
		// element class must itself be Parcelable.
		dest.writeTypedList(checkOrdersItemAppList);
	}

	@Override
	public int describeContents() {
		// Zero declares that the parcelled contents hold no file descriptors.
		return 0;
	}
}
