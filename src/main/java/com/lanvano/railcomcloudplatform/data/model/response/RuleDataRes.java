/*
 * Holds one rule record: thirteen String fields for identifiers, names, flags and timestamps, plus
 * six lists of item objects, each reached through a getter and a setter. Every setter stores the
 * given value as is and returns this, so a record built by hand can be filled in one chained
 * expression. Nothing is validated or defaulted, so any field that is not set stays null. The
 * class keeps no other state and needs no particular call order.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.AddressListItem;
import com.lanvano.railcomcloudplatform.data.model.item.DateListItem;
import com.lanvano.railcomcloudplatform.data.model.item.DeptList;
import com.lanvano.railcomcloudplatform.data.model.item.OtherUserListItem;
import com.lanvano.railcomcloudplatform.data.model.item.WifiListItem;
import com.lanvano.railcomcloudplatform.data.model.item.WithoutUserListItem;

import java.util.List;

public class RuleDataRes {
    /**
     * Identifier kept as text; no format or uniqueness is checked here, and it stays null until
     * set.
     */
    private String id;
    private String companyCode;
    private String groupCode;
    private String groupName;
    private String scheduleWay;
    private String classCode;
    private String displayName;
    /**
     * Kept as a String rather than a boolean, so no parsing happens here and any value, null
     * included, is stored unchanged; callers have to compare it as text.
     */
    private String isOutCheck;
    /**
     * chargePerson and chargePersonName are set independently, so nothing here keeps the two in
     * step.
     */
    private String chargePerson;
    private String chargePersonName;
    /**
     * Like isOutCheck, held as text with no conversion or check.
     */
    private String autoRest;
    /**
     * Both timestamps are plain strings; no date parsing is done, and nothing makes updateTime
     * come after createTime.
     */
    private String createTime;
    private String updateTime;
    /**
     * The six list fields hold whatever list reference is passed to their setters; no copy is
     * made, so changes made through a returned list are seen by this object, and each list stays
     * null rather than empty until set.
     */
    private List<DateListItem> dateList;
    private List<WifiListItem> wifiList;
    private List<AddressListItem> addressList;
    private List<DeptList> deptList;
    private List<OtherUserListItem> otherUserList;
    private List<WithoutUserListItem> withoutUserList;

    public List<OtherUserListItem> getOtherUserList() {
        return otherUserList;
    }

    /**
     * Returns this, so a record can be built in one expression, e.g. new
     * RuleDataRes().setId("7").setOtherUserList(list) yields one object whose id is "7" and whose
     * otherUserList is that same list object.
     */
    public RuleDataRes setOtherUserList(List<OtherUserListItem> otherUserList) {
        this.otherUserList = otherUserList;
        return this;
    }

    public List<WithoutUserListItem> getWithoutUserList() {
        return withoutUserList;
    }

    public RuleDataRes setWithoutUserList(List<WithoutUserListItem> withoutUserList) {
        this.withoutUserList = withoutUserList;
        return this;
    }

    public String getId() {
        return id;
    }

    public RuleDataRes setId(String id) {
        this.id = id;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public RuleDataRes setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public RuleDataRes setGroupCode(String groupCode) {
        this.groupCode = groupCode;
        return this;
    }

    public String getGroupName() {
        return groupName;
    }

    public RuleDataRes setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public String getScheduleWay() {
        return scheduleWay;
    }

    public RuleDataRes setScheduleWay(String scheduleWay) {
        this.scheduleWay = scheduleWay;
        return this;
    }

    public String getClassCode() {
        return classCode;
    }

    public RuleDataRes setClassCode(String classCode) {
        this.classCode = classCode;
        return this;
    }

    public String getDisplayName() {
        return displayName;
    }

    public RuleDataRes setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public String getIsOutCheck() {
        return isOutCheck;
    }

    public RuleDataRes setIsOutCheck(String isOutCheck) {
        this.isOutCheck = isOutCheck;
        return this;
    }

    public String getChargePerson() {
        return chargePerson;
    }

    public RuleDataRes setChargePerson(String chargePerson) {
        this.chargePerson = chargePerson;
        return this;
    }

    public String getChargePersonName() {
        return chargePersonName;
    }

    public RuleDataRes setChargePersonName(String chargePersonName) {
        this.chargePersonName = chargePersonName;
        return this;
    }

    public String getAutoRest() {
        return autoRest;
    }

    public RuleDataRes setAutoRest(String autoRest) {
        this.autoRest = autoRest;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public RuleDataRes setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public RuleDataRes setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public List<DateListItem> getDateList() {
        return dateList;
    }

    public RuleDataRes setDateList(List<DateListItem> dateList) {
        this.dateList = dateList;
        return this;
    }

    public List<WifiListItem> getWifiList() {
        return wifiList;
    }

    public RuleDataRes setWifiList(List<WifiListItem> wifiList) {
        this.wifiList = wifiList;
        return this;
    }

    public List<AddressListItem> getAddressList() {
        return addressList;
    }

    public RuleDataRes setAddressList(List<AddressListItem> addressList) {
        this.addressList = addressList;
        return this;
    }

    public List<DeptList> getDeptList() {
        return deptList;
    }

    /**
     * Like the other setters, it replaces the previous list reference outright rather than merging
     * into it.
     */
    public RuleDataRes setDeptList(List<DeptList> deptList) {
        this.deptList = deptList;
        return this;
    }
}
