/*
 * Holds one user record as 27 string fields with getters and chainable setters, and turns it into
 * an Android Parcel so it can be passed between components. writeToParcel writes every field with
 * writeString in a fixed order, and the Parcel constructor reads them back with readString in
 * exactly that order. The CREATOR object is how the platform rebuilds an instance: it hands the
 * Parcel to that constructor. Both paths depend on the shared field order, so a field added to one
 * must be added at the same position in the other. Otherwise every later field would be read from
 * the wrong slot.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Field declarations sit below the accessors, and no field has an initial value. An instance made
 * with the no-argument constructor therefore returns null from every getter until the matching
 * setter is called.
 */
public class OtherUserListItem implements Parcelable {
    public String getId() {
        return id;
    }

    /**
     * Each setter stores the value as given, with no check or trimming, and returns this so calls
     * can be chained. For example, new OtherUserListItem().setId(a).setUserName(b) yields one
     * object with both fields set and the remaining 25 still null.
     */
    public OtherUserListItem setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Every getter returns the stored reference directly, so a null comes back as null rather than
     * an empty string.
     */
    public String getLoginName() {
        return loginName;
    }

    public OtherUserListItem setLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public OtherUserListItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public OtherUserListItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getSex() {
        return sex;
    }

    public OtherUserListItem setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public String getAge() {
        return age;
    }

    /**
     * Age is kept as text like every other field, so callers that need a number must parse it and
     * handle null or non-numeric values themselves.
     */
    public OtherUserListItem setAge(String age) {
        this.age = age;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public OtherUserListItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public OtherUserListItem setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * createTime is a plain string, with no date parsing or format check applied.
     */
    public OtherUserListItem setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public OtherUserListItem setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public OtherUserListItem setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getWideserCode() {
        return wideserCode;
    }

    public OtherUserListItem setWideserCode(String wideserCode) {
        this.wideserCode = wideserCode;
        return this;
    }

    public String getGridCode() {
        return gridCode;
    }

    public OtherUserListItem setGridCode(String gridCode) {
        this.gridCode = gridCode;
        return this;
    }

    public String getIdentity() {
        return identity;
    }

    public OtherUserListItem setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public OtherUserListItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getSecondDeptCode() {
        return secondDeptCode;
    }

    public OtherUserListItem setSecondDeptCode(String secondDeptCode) {
        this.secondDeptCode = secondDeptCode;
        return this;
    }

    public String getThreeDeptCode() {
        return threeDeptCode;
    }

    public OtherUserListItem setThreeDeptCode(String threeDeptCode) {
        this.threeDeptCode = threeDeptCode;
        return this;
    }

    public String getDutyCode() {
        return dutyCode;
    }

    public OtherUserListItem setDutyCode(String dutyCode) {
        this.dutyCode = dutyCode;
        return this;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public OtherUserListItem setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
        return this;
    }

    public String getUserType() {
        return userType;
    }

    public OtherUserListItem setUserType(String userType) {
        this.userType = userType;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public OtherUserListItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public OtherUserListItem setAppStatus(String appStatus) {
        this.appStatus = appStatus;
        return this;
    }

    public String getPostCode() {
        return postCode;
    }

    public OtherUserListItem setPostCode(String postCode) {
        this.postCode = postCode;
        return this;
    }

    public String getWorkDutyCode() {
        return workDutyCode;
    }

    public OtherUserListItem setWorkDutyCode(String workDutyCode) {
        this.workDutyCode = workDutyCode;
        return this;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public OtherUserListItem setOrgCode(String orgCode) {
        this.orgCode = orgCode;
        return this;
    }

    public String getSubCenterCode() {
        return subCenterCode;
    }

    public OtherUserListItem setSubCenterCode(String subCenterCode) {
        this.subCenterCode = subCenterCode;
        return this;
    }

    public String getGridName() {
        return gridName;
    }

    public OtherUserListItem setGridName(String gridName) {
        this.gridName = gridName;
        return this;
    }

    /**
     * 其他用户编号
     */
    private String id;
    /**
     * 登录名称
     */
    private String loginName;
    /**
     * 用户名称
     */
    private String userName;
    /**
     * 登录密码
     */
    private String password;
    /**
     * 用户性别
     */
    private String sex;
    /**
     * 年龄
     */
    private String age;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 用户编码
     */
    private String userCode;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 所属公司
     */
    private String companyCode;
    /**
     * Has no descriptive comment of its own, but it is parcelled as the eleventh value, between
     * companyCode and wideserCode.
     */
    private String supportCode;
    /**
     * Parcelled twelfth, just before gridCode.
     */
    private String wideserCode;
    /**
     * 所属班组
     */
    private String gridCode;
    /**
     * 用户身份
     */
    private String identity;
    /**
     * 所属一级部门
     */
    private String deptCode;
    /**
     * 所属二级部门
     */
    private String secondDeptCode;
    /**
     * 所属三级部门
     */
    private String threeDeptCode;
    /**
     * 职务
     */
    private String dutyCode;
    /**
     * 工号
     */
    private String jobNumber;
    /**
     * 用户类型
     */
    private String userType;
    /**
     * 用户状态
     */
    private String status;
    /**
     * APP状态
     */
    private String appStatus;
    /**
     * 岗位编号
     */
    private String postCode;
    /**
     * Parcelled twenty-fourth, after postCode and before orgCode.
     */
    private String workDutyCode;
    /**
     * Parcelled twenty-fifth, followed only by subCenterCode and gridName.
     */
    private String orgCode;
    /**
     * 子公司CODE
     */
    private String subCenterCode;
    /**
     * 班组名称
     */
    private String gridName;

    /**
     * Sets only userName and userCode, which makes it a quick way to build a minimal entry; the
     * other 25 fields stay null.
     */
    public OtherUserListItem(String userName, String userCode) {
        this.userName = userName;
        this.userCode = userCode;
    }

    /**
     * Writes all 27 fields as strings, from id through gridName. Parcel.writeString accepts null,
     * and readString then returns null for that slot, so empty fields survive the round trip. The
     * flags argument is not used because every value is a plain string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.loginName);
        dest.writeString(this.userName);
        dest.writeString(this.password);
        dest.writeString(this.sex);
        dest.writeString(this.age);
        dest.writeString(this.phone);
        dest.writeString(this.userCode);
        dest.writeString(this.createTime);
        dest.writeString(this.companyCode);
        dest.writeString(this.supportCode);
        dest.writeString(this.wideserCode);
        dest.writeString(this.gridCode);
        dest.writeString(this.identity);
        dest.writeString(this.deptCode);
        dest.writeString(this.secondDeptCode);
        dest.writeString(this.threeDeptCode);
        dest.writeString(this.dutyCode);
        dest.writeString(this.jobNumber);
        dest.writeString(this.userType);
        dest.writeString(this.status);
        dest.writeString(this.appStatus);
        dest.writeString(this.postCode);
        dest.writeString(this.workDutyCode);
        dest.writeString(this.orgCode);
        dest.writeString(this.subCenterCode);
        dest.writeString(this.gridName);
    }

    /**
     * Leaves every field null; callers fill the object through the chainable setters.
     */
    public OtherUserListItem() {
    }

    /**
     * Reads the 27 strings in the same sequence writeToParcel wrote them. It is protected, so code
     * outside the package and its subclasses reaches it through CREATOR.createFromParcel.
     */
    protected OtherUserListItem(Parcel in) {
        this.id = in.readString();
        this.loginName = in.readString();
        this.userName = in.readString();
        this.password = in.readString();
        this.sex = in.readString();
        this.age = in.readString();
        this.phone = in.readString();
        this.userCode = in.readString();
        this.createTime = in.readString();
        this.companyCode = in.readString();
        this.supportCode = in.readString();
        this.wideserCode = in.readString();
        this.gridCode = in.readString();
        this.identity = in.readString();
        this.deptCode = in.readString();
        this.secondDeptCode = in.readString();
        this.threeDeptCode = in.readString();
        this.dutyCode = in.readString();
        this.jobNumber = in.readString();
        this.userType = in.readString();
        this.status = in.readString();
        this.appStatus = in.readString();
        this.postCode = in.readString();
        this.workDutyCode = in.readString();
        this.orgCode = in.readString();
        this.subCenterCode = in.readString();
        this.gridName = in.readString();
    }

    /**
     * Android's Parcelable contract looks up a public static field with exactly this name to
     * rebuild objects. createFromParcel forwards to the Parcel constructor, and newArray only
     * allocates an array of the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<OtherUserListItem> CREATOR = new Parcelable.Creator<OtherUserListItem>() {
        @Override
        public OtherUserListItem createFromParcel(Parcel source) {
            return new OtherUserListItem(source);
        }

        @Override
        public OtherUserListItem[] newArray(int size) {
            return new OtherUserListItem[size];
        }
    };

    /**
     * Returns 0 because none of the fields is a file descriptor, which is the only special content
     * this bit mask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
