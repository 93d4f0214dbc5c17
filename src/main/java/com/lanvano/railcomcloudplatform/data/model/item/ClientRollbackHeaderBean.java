/*
 * Header fields of a client rollback: account, buy time, contact person and phone, out code,
 * source name, remark, and rollback name and type, all strings. Most fields have both a getter and
 * a setter, but rollbackName can only be read and rollbackType can only be written, so a value set
 * with setRollbackType cannot be read back through this class.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class ClientRollbackHeaderBean {
    private String account;
    /**
     * The buy time is a plain string; no format is checked on set.
     */
    private String buyTime;
    private String linkMan;
    private String linkPhone;
    private String outCode;
    private String refSourceName;
    private String remark;
    private String rollbackName;
    private String rollbackType;

    public String getAccount() { return account; }
    public String getBuyTime() { return buyTime; }
    public String getLinkMan() { return linkMan; }
    public String getLinkPhone() { return linkPhone; }
    public String getOutCode() { return outCode; }
    public String getRefSourceName() { return refSourceName; }
    public String getRemark() { return remark; }
    public String getRollbackName() { return rollbackName; }
    public void setAccount(String account) { this.account = account; }
    public void setBuyTime(String buyTime) { this.buyTime = buyTime; }
    public void setLinkMan(String linkMan) { this.linkMan = linkMan; }
    public void setLinkPhone(String linkPhone) { this.linkPhone = linkPhone; }
    public void setOutCode(String outCode) { this.outCode = outCode; }
    public void setRefSourceName(String refSourceName) { this.refSourceName = refSourceName; }
    public void setRemark(String remark) { this.remark = remark; }
    public void setRollbackType(String rollbackType) { this.rollbackType = rollbackType; }
}
