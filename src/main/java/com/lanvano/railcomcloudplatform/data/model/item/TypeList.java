/*
 * Plain record for one entry of a coded list, the type that TransferRequestBean uses for its type,
 * reason and duty-type lists. Every field is a String, including createTime and status, so no
 * parsing or validation happens here. Each setter returns this, so an entry can be built in one
 * chained expression.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class TypeList {

    /**
     * code and id are separate strings, and nothing here links one to the other or checks either
     * for uniqueness.
     */
    private String code;
    private String createName;
    private String createTime;
    private String id;
    private String menuCode;
    private String name;
    private String pcode;
    private String remark;
    private String status;

    public String getCode() {
        return code;
    }

    public TypeList setCode(String code) {
        this.code = code;
        return this;
    }

    public String getCreateName() {
        return createName;
    }

    public TypeList setCreateName(String createName) {
        this.createName = createName;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public TypeList setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getId() {
        return id;
    }

    public TypeList setId(String id) {
        this.id = id;
        return this;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public TypeList setMenuCode(String menuCode) {
        this.menuCode = menuCode;
        return this;
    }

    public String getName() {
        return name;
    }

    public TypeList setName(String name) {
        this.name = name;
        return this;
    }

    public String getPcode() {
        return pcode;
    }

    public TypeList setPcode(String pcode) {
        this.pcode = pcode;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public TypeList setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public TypeList setStatus(String status) {
        this.status = status;
        return this;
    }
}
