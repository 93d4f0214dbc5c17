/*
 * A plain holder for one attendance group row, with string fields for its name, its person in
 * charge, its schedule, its members and its addresses. Every setter except the one for
 * chargePersonIdentity returns void, so only that setter can be chained. The class does no parsing
 * or validation, and it is not Parcelable.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class CheckGroupListItem {
    private String groupName;
    private String chargePerson;
    private String chargePersonIdentity;
    private String dateClass;
    /**
     * The members are kept as a single string, so any splitting into individual people happens
     * outside this class.
     */
    private String member;
    private String wifiAddr;
    private String classAddr;
    private String groupCode;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getChargePerson() {
        return chargePerson;
    }

    public void setChargePerson(String chargePerson) {
        this.chargePerson = chargePerson;
    }

    public String getDateClass() {
        return dateClass;
    }

    public void setDateClass(String dateClass) {
        this.dateClass = dateClass;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getWifiAddr() {
        return wifiAddr;
    }

    public void setWifiAddr(String wifiAddr) {
        this.wifiAddr = wifiAddr;
    }

    public String getClassAddr() {
        return classAddr;
    }

    public void setClassAddr(String classAddr) {
        this.classAddr = classAddr;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getChargePersonIdentity() {
        return chargePersonIdentity;
    }

    /**
     * This setter returns this, unlike the other setters in the class, so a call such as
     * item.setChargePersonIdentity(x).getGroupName() compiles while the same chain through
     * setGroupName would not.
     */
    public CheckGroupListItem setChargePersonIdentity(String chargePersonIdentity) {
        this.chargePersonIdentity = chargePersonIdentity;
        return this;
    }
}
