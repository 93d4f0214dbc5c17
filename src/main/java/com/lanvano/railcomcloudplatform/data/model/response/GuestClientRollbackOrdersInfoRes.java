/*
 * Holds one record as plain String fields plus three lists, with no behaviour beyond storing
 * values and handing them back. Every setter except the swap-list one returns the same instance,
 * so calls can be chained, as in new GuestClientRollbackOrdersInfoRes().setId(a).setStatus(b).
 * Nothing is validated, converted or copied on the way in or out. Whatever a caller sets,
 * including null, is exactly what the matching getter returns.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.FlowItemsVoList;
import com.lanvano.railcomcloudplatform.data.model.item.GuestClientRollbackOrdersItemAppListBean;

import java.util.List;

/**
 * No constructor, equals, hashCode or toString is declared, so instances compare by identity. A
 * fresh instance has every field null until a setter runs.
 */
public class GuestClientRollbackOrdersInfoRes {

    /**
     * Every scalar field is a String, including the time-like and count-like ones further down, so
     * no parsing, format or range check happens in this class.
     */
    private String taskId;
    private String id;
    private String outCode;
    private String guestRollbackCode;
    private String refSource;
    private String refSourceName;
    /**
     * rollbackType and rollbackTypeName are stored independently; setting one never touches the
     * other, so a code and its name can disagree if only one is updated. The same holds for each
     * code/name pair that follows.
     */
    private String rollbackType;
    private String rollbackTypeName;
    private String warehouseCode;
    private String warehouseName;
    private String companyCode;
    private String companyName;
    private String supportCode;
    private String supportName;
    private String deptCode;
    private String deptName;
    private String userCode;
    private String userName;
    private String appUserCode;
    private String gridCode;
    private String gridName;
    /**
     * buyTime and acceptTime are kept as raw text. Any ordering or date arithmetic needs the
     * caller to parse them, and text comparison only matches time order if every value shares one
     * fixed-width format.
     */
    private String buyTime;
    private String acceptTime;
    private String account;
    private String linkMan;
    private String linkPhone;
    private String createName;
    /**
     * status accepts any string or null; no set of allowed values is enforced here, so checks
     * against particular states belong to the caller.
     */
    private String status;
    private String message;
    private String createTime;
    private String updateName;
    private String updateTime;
    private String remark;
    private String sku;
    /**
     * number is text, not a numeric type, so arithmetic needs an explicit parse at the point of
     * use. Integer.parseInt, for example, throws NumberFormatException on null or on non-digit
     * text.
     */
    private String number;
    /**
     * The three lists stay null until their setters run, and nothing here substitutes an empty
     * list, so readers must check for null before iterating.
     */
    private List<FlowItemsVoList> flowItemsVoList;
    private List<GuestClientRollbackOrdersItemAppListBean> guestClientRollbackOrdersItemAppList;
    /**
     * Uses the same element type as the item list above, so a list can move between the two fields
     * without conversion, although the fields are still separate references.
     */
    private List<GuestClientRollbackOrdersItemAppListBean> guestClientRollbackOrdersSwapItemAppList;

    /**
     * Returns the stored list itself, so adding to or removing from the returned list changes this
     * object's contents too.
     */
    public List<GuestClientRollbackOrdersItemAppListBean> getGuestClientRollbackOrdersSwapItemAppList() {
        return guestClientRollbackOrdersSwapItemAppList;
    }

    /**
     * Unlike the other setters, this one returns void. It cannot sit inside a setter chain and has
     * to be called as its own statement.
     */
    public void setGuestClientRollbackOrdersSwapItemAppList(List<GuestClientRollbackOrdersItemAppListBean> guestClientRollbackOrdersSwapItemAppList) {
        this.guestClientRollbackOrdersSwapItemAppList = guestClientRollbackOrdersSwapItemAppList;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * Returning this is what allows the chained-setter style. Every later setter follows the same
     * pattern.
     */
    public GuestClientRollbackOrdersInfoRes setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getId() {
        return id;
    }

    public GuestClientRollbackOrdersInfoRes setId(String id) {
        this.id = id;
        return this;
    }

    public String getOutCode() {
        return outCode;
    }

    public GuestClientRollbackOrdersInfoRes setOutCode(String outCode) {
        this.outCode = outCode;
        return this;
    }

    public String getGuestRollbackCode() {
        return guestRollbackCode;
    }

    public GuestClientRollbackOrdersInfoRes setGuestRollbackCode(String guestRollbackCode) {
        this.guestRollbackCode = guestRollbackCode;
        return this;
    }

    public String getRefSource() {
        return refSource;
    }

    public GuestClientRollbackOrdersInfoRes setRefSource(String refSource) {
        this.refSource = refSource;
        return this;
    }

    public String getRefSourceName() {
        return refSourceName;
    }

    public GuestClientRollbackOrdersInfoRes setRefSourceName(String refSourceName) {
        this.refSourceName = refSourceName;
        return this;
    }

    public String getRollbackType() {
        return rollbackType;
    }

    /**
     * Only rollbackType changes here; rollbackTypeName keeps its previous value, as shown for the
     * field pair above.
     */
    public GuestClientRollbackOrdersInfoRes setRollbackType(String rollbackType) {
        this.rollbackType = rollbackType;
        return this;
    }

    public String getRollbackTypeName() {
        return rollbackTypeName;
    }

    public GuestClientRollbackOrdersInfoRes setRollbackTypeName(String rollbackTypeName) {
        this.rollbackTypeName = rollbackTypeName;
        return this;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    /**
     * Only the code is stored; warehouseName is not looked up or cleared, so callers that change
     * the warehouse set both fields.
     */
    public GuestClientRollbackOrdersInfoRes setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
        return this;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public GuestClientRollbackOrdersInfoRes setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public GuestClientRollbackOrdersInfoRes setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public GuestClientRollbackOrdersInfoRes setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public GuestClientRollbackOrdersInfoRes setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getSupportName() {
        return supportName;
    }

    public GuestClientRollbackOrdersInfoRes setSupportName(String supportName) {
        this.supportName = supportName;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public GuestClientRollbackOrdersInfoRes setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public GuestClientRollbackOrdersInfoRes setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestClientRollbackOrdersInfoRes setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public GuestClientRollbackOrdersInfoRes setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getAppUserCode() {
        return appUserCode;
    }

    public GuestClientRollbackOrdersInfoRes setAppUserCode(String appUserCode) {
        this.appUserCode = appUserCode;
        return this;
    }

    public String getGridCode() {
        return gridCode;
    }

    public GuestClientRollbackOrdersInfoRes setGridCode(String gridCode) {
        this.gridCode = gridCode;
        return this;
    }

    public String getGridName() {
        return gridName;
    }

    public GuestClientRollbackOrdersInfoRes setGridName(String gridName) {
        this.gridName = gridName;
        return this;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public GuestClientRollbackOrdersInfoRes setBuyTime(String buyTime) {
        this.buyTime = buyTime;
        return this;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public GuestClientRollbackOrdersInfoRes setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public GuestClientRollbackOrdersInfoRes setAccount(String account) {
        this.account = account;
        return this;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public GuestClientRollbackOrdersInfoRes setLinkMan(String linkMan) {
        this.linkMan = linkMan;
        return this;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public GuestClientRollbackOrdersInfoRes setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
        return this;
    }

    public String getCreateName() {
        return createName;
    }

    public GuestClientRollbackOrdersInfoRes setCreateName(String createName) {
        this.createName = createName;
        return this;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the given status as-is, with no transition rule, so any value can overwrite any
     * earlier one.
     */
    public GuestClientRollbackOrdersInfoRes setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public GuestClientRollbackOrdersInfoRes setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public GuestClientRollbackOrdersInfoRes setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getUpdateName() {
        return updateName;
    }

    public GuestClientRollbackOrdersInfoRes setUpdateName(String updateName) {
        this.updateName = updateName;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public GuestClientRollbackOrdersInfoRes setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public GuestClientRollbackOrdersInfoRes setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getSku() {
        return sku;
    }

    /**
     * sku is a single string on the record itself, separate from anything held in the item lists;
     * setting it does not affect those lists.
     */
    public GuestClientRollbackOrdersInfoRes setSku(String sku) {
        this.sku = sku;
        return this;
    }

    public String getNumber() {
        return number;
    }

    /**
     * The value is not checked to be numeric, so "abc" or an empty string is stored just like "3".
     */
    public GuestClientRollbackOrdersInfoRes setNumber(String number) {
        this.number = number;
        return this;
    }

    /**
     * Hands back the stored reference, or null if the list was never set.
     */
    public List<FlowItemsVoList> getFlowItemsVoList() {
        return flowItemsVoList;
    }

    /**
     * Keeps the caller's list without copying, so later changes the caller makes to that list are
     * visible through this object.
     */
    public GuestClientRollbackOrdersInfoRes setFlowItemsVoList(List<FlowItemsVoList> flowItemsVoList) {
        this.flowItemsVoList = flowItemsVoList;
        return this;
    }

    public List<GuestClientRollbackOrdersItemAppListBean> getGuestClientRollbackOrdersItemAppList() {
        return guestClientRollbackOrdersItemAppList;
    }

    /**
     * Stores the reference as given and returns this for chaining; passing null clears the item
     * list.
     */
    public GuestClientRollbackOrdersInfoRes setGuestClientRollbackOrdersItemAppList(List<GuestClientRollbackOrdersItemAppListBean> guestClientRollbackOrdersItemAppList) {
        this.guestClientRollbackOrdersItemAppList = guestClientRollbackOrdersItemAppList;
        return this;
    }
}
