/*
 * Carries the data for editing an employee: id, company, group, scheduling and sign-in settings,
 * person in charge, timestamps, lists of custom dates, Wi-Fi entries, addresses, departments and
 * two kinds of user records, plus the caller's identity. The six-argument constructor fills only
 * the id, group code and name, person-in-charge code and name, and identity, leaving the rest
 * null. The no-argument constructor leaves every field null, for building the request entirely
 * through setters. Each setter returns this, so a request can be built in one chained expression.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.lanvano.railcomcloudplatform.data.model.item.AddressList;
import com.lanvano.railcomcloudplatform.data.model.item.DateListItem;
import com.lanvano.railcomcloudplatform.data.model.item.DeptList;
import com.lanvano.railcomcloudplatform.data.model.item.OtherUserListItem;
import com.lanvano.railcomcloudplatform.data.model.item.WifiList;
import com.lanvano.railcomcloudplatform.data.model.item.WithoutUserListItem;

import java.util.List;

//编辑员工
public class EditMemberReq {
    private String id;//员工code
    private String companyCode;//企业编号
    private String groupCode;//班组code
    private String groupName;
    /**
     * Scheduling method, class, display name, sign-in flag and rest-day setting are all plain
     * Strings, so their allowed values are not checked here.
     */
    private String scheduleWay;//排班方式
    private String classCode;//班别
    private String displayName;//签到显示名称
    /**
     * Kept as a String rather than a boolean, so the flag carries whatever text the caller sets.
     */
    private String isOutCheck;//是否外勤签到
    private String chargePerson;//负责人
    private String chargePersonName;//负责人名称
    private String autoRest;//智能排班休息日
    /**
     * Both timestamps are Strings with no format enforced by this class.
     */
    private String createTime;
    private String updateTime;
    /**
     * Each list stays null until its setter is called; no list is created empty by either
     * constructor.
     */
    private List<DateListItem> dateList;//自定义时间
    private List<WifiList> wifiList;
    private List<AddressList> addressList;//地址信息
    private List<DeptList> deptList;//部门信息


    /**
     * Employee and non-employee user records are held in two separate lists of different item
     * types and are set independently.
     */
    private List<OtherUserListItem> otherUserList;//(员工数据)
    private List<WithoutUserListItem> withoutUserList;//(非员工数据)

    private String identity;//用户标识

    /**
     * Leaves companyCode, scheduling and sign-in fields, timestamps and every list null; callers
     * needing them must use the setters afterwards.
     */
    public EditMemberReq(String id, String groupCode, String groupName, String chargePerson, String chargePersonName, String identity) {
        this.id = id;
        this.groupCode = groupCode;
        this.groupName = groupName;
        this.chargePerson = chargePerson;
        this.chargePersonName = chargePersonName;
        this.identity = identity;
    }

    /**
     * Every field starts null, so any value the request needs has to be supplied through the
     * setters.
     */
    public EditMemberReq() {
    }

    public String getId() {
        return id;
    }

    public EditMemberReq setId(String id) {
        this.id = id;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public EditMemberReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public EditMemberReq setGroupCode(String groupCode) {
        this.groupCode = groupCode;
        return this;
    }

    public String getGroupName() {
        return groupName;
    }

    public EditMemberReq setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public String getScheduleWay() {
        return scheduleWay;
    }

    public EditMemberReq setScheduleWay(String scheduleWay) {
        this.scheduleWay = scheduleWay;
        return this;
    }

    public String getClassCode() {
        return classCode;
    }

    public EditMemberReq setClassCode(String classCode) {
        this.classCode = classCode;
        return this;
    }

    public String getDisplayName() {
        return displayName;
    }

    public EditMemberReq setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public String getIsOutCheck() {
        return isOutCheck;
    }

    public EditMemberReq setIsOutCheck(String isOutCheck) {
        this.isOutCheck = isOutCheck;
        return this;
    }

    public String getChargePerson() {
        return chargePerson;
    }

    public EditMemberReq setChargePerson(String chargePerson) {
        this.chargePerson = chargePerson;
        return this;
    }

    public String getChargePersonName() {
        return chargePersonName;
    }

    public EditMemberReq setChargePersonName(String chargePersonName) {
        this.chargePersonName = chargePersonName;
        return this;
    }

    public String getAutoRest() {
        return autoRest;
    }

    public EditMemberReq setAutoRest(String autoRest) {
        this.autoRest = autoRest;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public EditMemberReq setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public EditMemberReq setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public List<DateListItem> getDateList() {
        return dateList;
    }

    /**
     * Stores the caller's list object, so changes made to that list afterwards are visible through
     * getDateList.
     */
    public EditMemberReq setDateList(List<DateListItem> dateList) {
        this.dateList = dateList;
        return this;
    }

    public List<WifiList> getWifiList() {
        return wifiList;
    }

    /**
     * Like the other list setters, keeps a reference to the given list instead of copying it, and
     * accepts null.
     */
    public EditMemberReq setWifiList(List<WifiList> wifiList) {
        this.wifiList = wifiList;
        return this;
    }

    public List<AddressList> getAddressList() {
        return addressList;
    }

    public EditMemberReq setAddressList(List<AddressList> addressList) {
        this.addressList = addressList;
        return this;
    }

    public List<DeptList> getDeptList() {
        return deptList;
    }

    /**
     * Replaces the whole department list; there is no method to add a single entry.
     */
    public EditMemberReq setDeptList(List<DeptList> deptList) {
        this.deptList = deptList;
        return this;
    }

    public List<OtherUserListItem> getOtherUserList() {
        return otherUserList;
    }

    /**
     * Sets only the employee records; the non-employee list is left unchanged.
     */
    public EditMemberReq setOtherUserList(List<OtherUserListItem> otherUserList) {
        this.otherUserList = otherUserList;
        return this;
    }

    public List<WithoutUserListItem> getWithoutUserList() {
        return withoutUserList;
    }

    /**
     * Sets only the non-employee records and leaves otherUserList as it was.
     */
    public EditMemberReq setWithoutUserList(List<WithoutUserListItem> withoutUserList) {
        this.withoutUserList = withoutUserList;
        return this;
    }

    public String getIdentity() {
        return identity;
    }

    /**
     * identity is set independently of id, so the two can refer to different users.
     */
    public EditMemberReq setIdentity(String identity) {
        this.identity = identity;
        return this;
    }
}
