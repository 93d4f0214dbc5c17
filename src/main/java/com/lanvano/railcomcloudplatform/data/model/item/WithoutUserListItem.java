/*
 * Holds one person record of 27 string fields and implements Parcelable so it can be flattened
 * into an Android Parcel and rebuilt. writeToParcel writes every field in declaration order, and
 * the Parcel constructor reads them back in that same order. CREATOR gives the platform that
 * constructor when it rebuilds an instance. Setters return this for chaining. Besides the Parcel
 * constructor there is an empty constructor and one that fills only userName and userCode.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 无需登录可搜索的人员中的列表项
 */
public class WithoutUserListItem implements Parcelable {
    /**
     * This field order is mirrored by both writeToParcel and the Parcel constructor. A new field
     * must be added to both, at the same position, or every later field will be read into the
     * wrong slot.
     */
    private String id;
    private String loginName;
    private String userName;
    private String password;
    private String sex;
    private String age;
    private String phone;
    private String userCode;
    private String createTime;
    private String companyCode;
    private String supportCode;
    private String wideserCode;
    private String gridCode;
    private String identity;
    private String deptCode;
    private String secondDeptCode;
    private String threeDeptCode;
    private String dutyCode;
    private String jobNumber;
    private String userType;
    private String status;
    private String appStatus;
    private String postCode;
    private String workDutyCode;
    private String orgCode;
    private String subCenterCode;
    private String gridName;

    /**
     * Leaves the other 25 fields null. Such an object still parcels correctly, because
     * Parcel.writeString accepts null and readString returns it.
     */
    public WithoutUserListItem(String userName, String userCode) {
        this.userName = userName;
        this.userCode = userCode;
    }

    public String getId() {
        return id;
    }

    public WithoutUserListItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getLoginName() {
        return loginName;
    }

    public WithoutUserListItem setLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public WithoutUserListItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public WithoutUserListItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getSex() {
        return sex;
    }

    public WithoutUserListItem setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public String getAge() {
        return age;
    }

    public WithoutUserListItem setAge(String age) {
        this.age = age;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public WithoutUserListItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public WithoutUserListItem setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public WithoutUserListItem setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public WithoutUserListItem setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public WithoutUserListItem setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getWideserCode() {
        return wideserCode;
    }

    public WithoutUserListItem setWideserCode(String wideserCode) {
        this.wideserCode = wideserCode;
        return this;
    }

    public String getGridCode() {
        return gridCode;
    }

    public WithoutUserListItem setGridCode(String gridCode) {
        this.gridCode = gridCode;
        return this;
    }

    public String getIdentity() {
        return identity;
    }

    public WithoutUserListItem setIdentity(String identity) {
        this.identity = identity;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public WithoutUserListItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getSecondDeptCode() {
        return secondDeptCode;
    }

    public WithoutUserListItem setSecondDeptCode(String secondDeptCode) {
        this.secondDeptCode = secondDeptCode;
        return this;
    }

    public String getThreeDeptCode() {
        return threeDeptCode;
    }

    public WithoutUserListItem setThreeDeptCode(String threeDeptCode) {
        this.threeDeptCode = threeDeptCode;
        return this;
    }

    public String getDutyCode() {
        return dutyCode;
    }

    public WithoutUserListItem setDutyCode(String dutyCode) {
        this.dutyCode = dutyCode;
        return this;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public WithoutUserListItem setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
        return this;
    }

    public String getUserType() {
        return userType;
    }

    public WithoutUserListItem setUserType(String userType) {
        this.userType = userType;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public WithoutUserListItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public WithoutUserListItem setAppStatus(String appStatus) {
        this.appStatus = appStatus;
        return this;
    }

    public String getPostCode() {
        return postCode;
    }

    public WithoutUserListItem setPostCode(String postCode) {
        this.postCode = postCode;
        return this;
    }

    public String getWorkDutyCode() {
        return workDutyCode;
    }

    public WithoutUserListItem setWorkDutyCode(String workDutyCode) {
        this.workDutyCode = workDutyCode;
        return this;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public WithoutUserListItem setOrgCode(String orgCode) {
        this.orgCode = orgCode;
        return this;
    }

    public String getSubCenterCode() {
        return subCenterCode;
    }

    public WithoutUserListItem setSubCenterCode(String subCenterCode) {
        this.subCenterCode = subCenterCode;
        return this;
    }

    public String getGridName() {
        return gridName;
    }

    public WithoutUserListItem setGridName(String gridName) {
        this.gridName = gridName;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values without field names, so this order is the format. If two lines were
        // swapped here but not in the constructor, loginName would be read back into id and id
        // into loginName. The flags argument is not consulted, so the output is the same in every
        // write context.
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
     * Declaring any constructor removes Java's implicit no-argument one, so this restores it.
     * Every field starts out null.
     */
    public WithoutUserListItem() {
    }

    /**
     * Reads 27 strings in exactly the order writeToParcel wrote them; each read advances the
     * Parcel's position. Being protected, it is reachable only from this class, its subclasses and
     * its package, which includes CREATOR.
     */
    protected WithoutUserListItem(Parcel in) {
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

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor; every value is a plain string.
        return 0;
    }

    /**
     * The platform looks this up by the exact name CREATOR, and it must be public static final.
     * Renaming or removing it makes unparcelling fail at run time.
     */
    public static final Creator<WithoutUserListItem> CREATOR = new Creator<WithoutUserListItem>() {
        @Override
        public WithoutUserListItem createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the read order is defined in one place.
            return new WithoutUserListItem(source);
        }

        @Override
        public WithoutUserListItem[] newArray(int size) {
            // Returns an array of the requested length with every slot null, for code that
            // unparcels arrays of this type.
            return new WithoutUserListItem[size];
        }
    };
}
