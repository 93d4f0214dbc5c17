/*
 * Describes one possible receiver of a transfer, with company, grid, support unit, user and phone,
 * and defines how receivers sort and compare. Ordering goes through NameInitials applied to
 * userName: compareTo puts names with an upper-case initial first, and getInitialLetter gives the
 * matching section letter, using '#' for all other names. equals and hashCode cover all nine
 * fields, so two receivers are equal only when every field matches.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import com.lanvano.railcomcloudplatform.global.NameInitials;

/**
 * 功能描述： 转岗接收人实体类
 */

public class TransferringReceiver implements Comparable<TransferringReceiver> {

    private String companyCode;
    private String companyName;
    private String gridCode;
    private String supportCode;
    private String supportName;
    /**
     * Gson reads and writes this flag under the JSON key "theGrid" instead of the field name.
     */
    @SerializedName("theGrid")
    private boolean sameGrid;
    private String userCode;
    private String userName;
    /**
     * 手机号码
     */
    private String phone;

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getGridCode() {
        return gridCode;
    }

    public void setGridCode(String gridCode) {
        this.gridCode = gridCode;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public void setSupportCode(String supportCode) {
        this.supportCode = supportCode;
    }

    public String getSupportName() {
        return supportName;
    }

    public void setSupportName(String supportName) {
        this.supportName = supportName;
    }

    public boolean isSameGrid() {
        return sameGrid;
    }

    public void setSameGrid(boolean sameGrid) {
        this.sameGrid = sameGrid;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int compareTo(TransferringReceiver transferringReceiver) {
        char left = NameInitials.getInitial(userName);
        char right = NameInitials.getInitial(transferringReceiver.userName);
        if (!Character.isUpperCase(left))
            return Character.isUpperCase(right) ? 1 : 0;
        if (!Character.isUpperCase(right))
            return -1;
        return NameInitials.getInitials(userName).compareTo(NameInitials.getInitials(transferringReceiver.userName));
    }

    /**
     * 获得首字母，首字母不是大写字母时返回 #
     */
    public String getInitialLetter() {
        char initial = NameInitials.getInitial(userName);
        char initialChar = Character.isUpperCase(initial) ? initial : '#';
        return String.valueOf(initialChar);
    }

    /**
     * 获取手机号码
     */
    public String getPhone() {
        return phone;
    }

    /**
     * 设置手机号码
     */
    public TransferringReceiver setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TransferringReceiver that = (TransferringReceiver) o;
        return sameGrid == that.sameGrid &&
                Objects.equal(companyCode, that.companyCode) &&
                Objects.equal(companyName, that.companyName) &&
                Objects.equal(gridCode, that.gridCode) &&
                Objects.equal(supportCode, that.supportCode) &&
                Objects.equal(supportName, that.supportName) &&
                Objects.equal(userCode, that.userCode) &&
                Objects.equal(userName, that.userName) &&
                Objects.equal(phone, that.phone);
    }

    @Override
    public int hashCode() {

        return Objects.hashCode(companyCode, companyName, gridCode, supportCode, supportName, sameGrid, userCode, userName, phone);
    }
}
