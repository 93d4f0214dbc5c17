/*
 * Mutable record of one leave type entry: a numeric id, name and code, a menu code, a pcode value,
 * status, remark and creation data. Each setter returns the same instance so an entry can be built
 * in one chain. No field is checked or derived, and unset strings stay null.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class LeaveTypeListBean {

    /**
     * Primitive int, so it defaults to 0 when unset, unlike the String fields, which default to
     * null.
     */
    private int id;
    private String name;
    private String code;
    private String menuCode;
    private String remark;
    /**
     * Held as free text; no fixed set of status values is enforced here.
     */
    private String status;
    private String createTime;
    private String createName;
    /**
     * Carried through unchanged like the other codes; nothing in this class relates it to code or
     * menuCode.
     */
    private String pcode;


    public int getId() {
        return id;
    }

    public LeaveTypeListBean setId(int id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public LeaveTypeListBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getCode() {
        return code;
    }

    public LeaveTypeListBean setCode(String code) {
        this.code = code;
        return this;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public LeaveTypeListBean setMenuCode(String menuCode) {
        this.menuCode = menuCode;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public LeaveTypeListBean setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public LeaveTypeListBean setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public LeaveTypeListBean setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getCreateName() {
        return createName;
    }

    public LeaveTypeListBean setCreateName(String createName) {
        this.createName = createName;
        return this;
    }

    public String getPcode() {
        return pcode;
    }

    public LeaveTypeListBean setPcode(String pcode) {
        this.pcode = pcode;
        return this;
    }
}
