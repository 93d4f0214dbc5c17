/*
 * Holds one guest-client rollback order as received in a response: header strings, three nested
 * item lists, and the rollback type label that a picker wheel shows through getPickerViewText.
 * Nothing is parsed or checked, so every scalar stays the raw string it was given, including the
 * times, sku and number. Most setters return this, so several fields can be filled in one chained
 * expression; the swap-item list setter is the exception and returns void. The class keeps no
 * derived state, so each getter returns exactly what the matching setter last stored, or null if
 * that setter was never called.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.contrarywind.interfaces.IPickerViewData;
import com.lanvano.railcomcloudplatform.data.model.item.FlowItemsVoList;
import com.lanvano.railcomcloudplatform.data.model.item.GuestClientRollbackOrdersItemAppListBean;

import java.util.List;

/**
 * Implementing IPickerViewData lets a list of these objects go straight into a contrarywind
 * pickerview picker, which asks each entry for its label through getPickerViewText.
 */
public class GuestClientRollbackOrdersTypeInfoRes implements IPickerViewData {

    private String taskId;
    private String id;
    private String outCode;
    private String guestRollbackCode;
    private String refSource;
    private String refSourceName;
    /**
     * Only rollbackTypeName is used as the picker label; rollbackType is kept alongside it and is
     * never read by this class.
     */
    private String rollbackType;
    private String rollbackTypeName;
    /**
     * Like the other code and name pairs, warehouseCode and warehouseName are independent strings,
     * so setting one never updates the other and callers must fill both.
     */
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
     * Time fields are plain strings with no format enforced here, so sorting or comparing them
     * requires the caller to parse them first.
     */
    private String buyTime;
    private String acceptTime;
    private String account;
    private String linkMan;
    private String linkPhone;
    private String createName;
    /**
     * status and message are free strings, and this class gives no meaning to any of their values.
     */
    private String status;
    private String message;
    private String createTime;
    private String updateName;
    private String updateTime;
    private String remark;
    private String sku;
    /**
     * number is a String rather than a numeric type, so any arithmetic on it needs explicit
     * parsing and handling of null or non-numeric text.
     */
    private String number;
    /**
     * The three lists are stored by reference exactly as given, with no copy made and null kept as
     * null, so callers should check for null before iterating.
     */
    private List<FlowItemsVoList> flowItemsVoList;
    private List<GuestClientRollbackOrdersItemAppListBean> guestClientRollbackOrdersItemAppList;
    /**
     * The element type is the nested bean declared in InStorageInfoTHRKRes, so this class depends
     * on that response class for the shape of its swap items.
     */
    private List<InStorageInfoTHRKRes.GuestClientRollbackOrdersSwapItemAppListBean> guestClientRollbackOrdersSwapItemAppList;

    /**
     * Returns the stored reference, so changes made through the returned list also change this
     * object's list.
     */
    public List<InStorageInfoTHRKRes.GuestClientRollbackOrdersSwapItemAppListBean> getGuestClientRollbackOrdersSwapItemAppList() {
        return guestClientRollbackOrdersSwapItemAppList;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit in the middle of a setter chain and
     * must be called as a separate statement.
     */
    public void setGuestClientRollbackOrdersSwapItemAppList(List<InStorageInfoTHRKRes.GuestClientRollbackOrdersSwapItemAppListBean> guestClientRollbackOrdersSwapItemAppList) {
        this.guestClientRollbackOrdersSwapItemAppList = guestClientRollbackOrdersSwapItemAppList;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * Returning this allows chains such as new
     * GuestClientRollbackOrdersTypeInfoRes().setTaskId(t).setId(i), where each call writes one
     * field and hands back the same instance.
     */
    public GuestClientRollbackOrdersTypeInfoRes setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getId() {
        return id;
    }

    public GuestClientRollbackOrdersTypeInfoRes setId(String id) {
        this.id = id;
        return this;
    }

    public String getOutCode() {
        return outCode;
    }

    public GuestClientRollbackOrdersTypeInfoRes setOutCode(String outCode) {
        this.outCode = outCode;
        return this;
    }

    public String getGuestRollbackCode() {
        return guestRollbackCode;
    }

    public GuestClientRollbackOrdersTypeInfoRes setGuestRollbackCode(String guestRollbackCode) {
        this.guestRollbackCode = guestRollbackCode;
        return this;
    }

    public String getRefSource() {
        return refSource;
    }

    public GuestClientRollbackOrdersTypeInfoRes setRefSource(String refSource) {
        this.refSource = refSource;
        return this;
    }

    public String getRefSourceName() {
        return refSourceName;
    }

    public GuestClientRollbackOrdersTypeInfoRes setRefSourceName(String refSourceName) {
        this.refSourceName = refSourceName;
        return this;
    }

    public String getRollbackType() {
        return rollbackType;
    }

    public GuestClientRollbackOrdersTypeInfoRes setRollbackType(String rollbackType) {
        this.rollbackType = rollbackType;
        return this;
    }

    public String getRollbackTypeName() {
        return rollbackTypeName;
    }

    public GuestClientRollbackOrdersTypeInfoRes setRollbackTypeName(String rollbackTypeName) {
        this.rollbackTypeName = rollbackTypeName;
        return this;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public GuestClientRollbackOrdersTypeInfoRes setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
        return this;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public GuestClientRollbackOrdersTypeInfoRes setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public GuestClientRollbackOrdersTypeInfoRes setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public GuestClientRollbackOrdersTypeInfoRes setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public GuestClientRollbackOrdersTypeInfoRes setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getSupportName() {
        return supportName;
    }

    public GuestClientRollbackOrdersTypeInfoRes setSupportName(String supportName) {
        this.supportName = supportName;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public GuestClientRollbackOrdersTypeInfoRes setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public GuestClientRollbackOrdersTypeInfoRes setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestClientRollbackOrdersTypeInfoRes setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public GuestClientRollbackOrdersTypeInfoRes setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getAppUserCode() {
        return appUserCode;
    }

    public GuestClientRollbackOrdersTypeInfoRes setAppUserCode(String appUserCode) {
        this.appUserCode = appUserCode;
        return this;
    }

    public String getGridCode() {
        return gridCode;
    }

    public GuestClientRollbackOrdersTypeInfoRes setGridCode(String gridCode) {
        this.gridCode = gridCode;
        return this;
    }

    public String getGridName() {
        return gridName;
    }

    public GuestClientRollbackOrdersTypeInfoRes setGridName(String gridName) {
        this.gridName = gridName;
        return this;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public GuestClientRollbackOrdersTypeInfoRes setBuyTime(String buyTime) {
        this.buyTime = buyTime;
        return this;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public GuestClientRollbackOrdersTypeInfoRes setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public GuestClientRollbackOrdersTypeInfoRes setAccount(String account) {
        this.account = account;
        return this;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public GuestClientRollbackOrdersTypeInfoRes setLinkMan(String linkMan) {
        this.linkMan = linkMan;
        return this;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public GuestClientRollbackOrdersTypeInfoRes setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
        return this;
    }

    public String getCreateName() {
        return createName;
    }

    public GuestClientRollbackOrdersTypeInfoRes setCreateName(String createName) {
        this.createName = createName;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public GuestClientRollbackOrdersTypeInfoRes setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public GuestClientRollbackOrdersTypeInfoRes setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public GuestClientRollbackOrdersTypeInfoRes setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getUpdateName() {
        return updateName;
    }

    public GuestClientRollbackOrdersTypeInfoRes setUpdateName(String updateName) {
        this.updateName = updateName;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public GuestClientRollbackOrdersTypeInfoRes setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public GuestClientRollbackOrdersTypeInfoRes setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getSku() {
        return sku;
    }

    public GuestClientRollbackOrdersTypeInfoRes setSku(String sku) {
        this.sku = sku;
        return this;
    }

    public String getNumber() {
        return number;
    }

    public GuestClientRollbackOrdersTypeInfoRes setNumber(String number) {
        this.number = number;
        return this;
    }

    /**
     * Like the other list getters, this returns the live list reference rather than a copy.
     */
    public List<FlowItemsVoList> getFlowItemsVoList() {
        return flowItemsVoList;
    }

    public GuestClientRollbackOrdersTypeInfoRes setFlowItemsVoList(List<FlowItemsVoList> flowItemsVoList) {
        this.flowItemsVoList = flowItemsVoList;
        return this;
    }

    public List<GuestClientRollbackOrdersItemAppListBean> getGuestClientRollbackOrdersItemAppList() {
        return guestClientRollbackOrdersItemAppList;
    }

    public GuestClientRollbackOrdersTypeInfoRes setGuestClientRollbackOrdersItemAppList(List<GuestClientRollbackOrdersItemAppListBean> guestClientRollbackOrdersItemAppList) {
        this.guestClientRollbackOrdersItemAppList = guestClientRollbackOrdersItemAppList;
        return this;
    }

    /**
     * The picker label comes straight from rollbackTypeName; if that field was never set, the
     * picker receives null for this entry.
     */
    @Override
    public String getPickerViewText() {
        return rollbackTypeName;
    }
}
