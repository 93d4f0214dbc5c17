/*
 * Acts as an option a contrarywind picker can list. getPickerViewText supplies the label from
 * refSourceName, and every other field is carried on the object unused by the display. Getters
 * return stored references as they are, and setters other than the swap-list one return this for
 * chaining. The swap list holds InStorageInfoTHRKRes's nested bean type, not the bean type used by
 * the item list. Its elements therefore differ in type from
 * guestClientRollbackOrdersItemAppList's.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.contrarywind.interfaces.IPickerViewData;
import com.lanvano.railcomcloudplatform.data.model.item.FlowItemsVoList;
import com.lanvano.railcomcloudplatform.data.model.item.GuestClientRollbackOrdersItemAppListBean;

import java.util.List;

/**
 * Carries the same fields as GuestClientRollbackOrdersInfoRes and also implements IPickerViewData through
 * getPickerViewText. The two classes share no supertype here, so moving data between them means
 * copying field by field. Fields start as null, and setters accept null without checks.
 */
public class GuestClientRollbackOrdersSourceInfoRes implements IPickerViewData {

    /**
     * Every scalar field below is a String with no parsing or validation. Time-like and count-like
     * values are held exactly as the caller provides them.
     */
    private String taskId;
    private String id;
    private String outCode;
    private String guestRollbackCode;
    private String refSource;
    /**
     * refSourceName also serves as the picker label. Changing or clearing it changes what the
     * picker shows for this item, and leaving it null gives a null label.
     */
    private String refSourceName;
    /**
     * rollbackType and rollbackTypeName, like each code/name pair here, are independent fields;
     * updating one leaves the other as it was.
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
     * buyTime and acceptTime are raw text. Sorting or comparing them as times needs parsing by the
     * caller, because no format is enforced here.
     */
    private String buyTime;
    private String acceptTime;
    private String account;
    private String linkMan;
    private String linkPhone;
    private String createName;
    /**
     * status takes any string or null; no allowed set of values is checked in this class.
     */
    private String status;
    private String message;
    private String createTime;
    private String updateName;
    private String updateTime;
    private String remark;
    private String sku;
    /**
     * number is text, so any arithmetic needs an explicit parse. That parse fails on null or
     * non-numeric content.
     */
    private String number;
    /**
     * The lists stay null until set, and no empty list is substituted, so callers should
     * null-check before iterating.
     */
    private List<FlowItemsVoList> flowItemsVoList;
    private List<GuestClientRollbackOrdersItemAppListBean> guestClientRollbackOrdersItemAppList;
    /**
     * The element type is the nested bean of InStorageInfoTHRKRes, not the item-list bean used in
     * the other response class. Java generics are invariant, so a List of one type cannot be
     * assigned to a field of the other. Copying between the two classes needs per-element
     * conversion.
     */
    private List<InStorageInfoTHRKRes.GuestClientRollbackOrdersSwapItemAppListBean> guestClientRollbackOrdersSwapItemAppList;

    /**
     * Returns the stored list itself, so mutations through the returned reference change this
     * object.
     */
    public List<InStorageInfoTHRKRes.GuestClientRollbackOrdersSwapItemAppListBean> getGuestClientRollbackOrdersSwapItemAppList() {
        return guestClientRollbackOrdersSwapItemAppList;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be part of a setter chain and must be a
     * separate statement.
     */
    public void setGuestClientRollbackOrdersSwapItemAppList(List<InStorageInfoTHRKRes.GuestClientRollbackOrdersSwapItemAppListBean> guestClientRollbackOrdersSwapItemAppList) {
        this.guestClientRollbackOrdersSwapItemAppList = guestClientRollbackOrdersSwapItemAppList;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * Returning this enables chained setters. Each later setter except the swap-list one follows
     * the same pattern.
     */
    public GuestClientRollbackOrdersSourceInfoRes setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getId() {
        return id;
    }

    public GuestClientRollbackOrdersSourceInfoRes setId(String id) {
        this.id = id;
        return this;
    }

    public String getOutCode() {
        return outCode;
    }

    public GuestClientRollbackOrdersSourceInfoRes setOutCode(String outCode) {
        this.outCode = outCode;
        return this;
    }

    public String getGuestRollbackCode() {
        return guestRollbackCode;
    }

    public GuestClientRollbackOrdersSourceInfoRes setGuestRollbackCode(String guestRollbackCode) {
        this.guestRollbackCode = guestRollbackCode;
        return this;
    }

    public String getRefSource() {
        return refSource;
    }

    public GuestClientRollbackOrdersSourceInfoRes setRefSource(String refSource) {
        this.refSource = refSource;
        return this;
    }

    public String getRefSourceName() {
        return refSourceName;
    }

    /**
     * Setting this also changes the picker label, since getPickerViewText reads this field
     * directly. For example, after setRefSourceName("A"), getPickerViewText() returns "A".
     */
    public GuestClientRollbackOrdersSourceInfoRes setRefSourceName(String refSourceName) {
        this.refSourceName = refSourceName;
        return this;
    }

    public String getRollbackType() {
        return rollbackType;
    }

    /**
     * Only the type code changes; rollbackTypeName is not recalculated, so a caller changing the
     * type updates the name separately if both are shown.
     */
    public GuestClientRollbackOrdersSourceInfoRes setRollbackType(String rollbackType) {
        this.rollbackType = rollbackType;
        return this;
    }

    public String getRollbackTypeName() {
        return rollbackTypeName;
    }

    public GuestClientRollbackOrdersSourceInfoRes setRollbackTypeName(String rollbackTypeName) {
        this.rollbackTypeName = rollbackTypeName;
        return this;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    /**
     * Stores the code alone; warehouseName keeps its previous value.
     */
    public GuestClientRollbackOrdersSourceInfoRes setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
        return this;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public GuestClientRollbackOrdersSourceInfoRes setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public GuestClientRollbackOrdersSourceInfoRes setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public GuestClientRollbackOrdersSourceInfoRes setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public GuestClientRollbackOrdersSourceInfoRes setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getSupportName() {
        return supportName;
    }

    public GuestClientRollbackOrdersSourceInfoRes setSupportName(String supportName) {
        this.supportName = supportName;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public GuestClientRollbackOrdersSourceInfoRes setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public GuestClientRollbackOrdersSourceInfoRes setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestClientRollbackOrdersSourceInfoRes setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public GuestClientRollbackOrdersSourceInfoRes setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getAppUserCode() {
        return appUserCode;
    }

    public GuestClientRollbackOrdersSourceInfoRes setAppUserCode(String appUserCode) {
        this.appUserCode = appUserCode;
        return this;
    }

    public String getGridCode() {
        return gridCode;
    }

    public GuestClientRollbackOrdersSourceInfoRes setGridCode(String gridCode) {
        this.gridCode = gridCode;
        return this;
    }

    public String getGridName() {
        return gridName;
    }

    public GuestClientRollbackOrdersSourceInfoRes setGridName(String gridName) {
        this.gridName = gridName;
        return this;
    }

    public String getBuyTime() {
        return buyTime;
    }

    /**
     * Stored verbatim; no date parsing happens, so malformed text is accepted just like valid
     * text.
     */
    public GuestClientRollbackOrdersSourceInfoRes setBuyTime(String buyTime) {
        this.buyTime = buyTime;
        return this;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public GuestClientRollbackOrdersSourceInfoRes setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public GuestClientRollbackOrdersSourceInfoRes setAccount(String account) {
        this.account = account;
        return this;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public GuestClientRollbackOrdersSourceInfoRes setLinkMan(String linkMan) {
        this.linkMan = linkMan;
        return this;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public GuestClientRollbackOrdersSourceInfoRes setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
        return this;
    }

    public String getCreateName() {
        return createName;
    }

    public GuestClientRollbackOrdersSourceInfoRes setCreateName(String createName) {
        this.createName = createName;
        return this;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Any value replaces any earlier one; no transition between states is checked.
     */
    public GuestClientRollbackOrdersSourceInfoRes setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public GuestClientRollbackOrdersSourceInfoRes setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public GuestClientRollbackOrdersSourceInfoRes setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getUpdateName() {
        return updateName;
    }

    public GuestClientRollbackOrdersSourceInfoRes setUpdateName(String updateName) {
        this.updateName = updateName;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public GuestClientRollbackOrdersSourceInfoRes setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public GuestClientRollbackOrdersSourceInfoRes setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getSku() {
        return sku;
    }

    /**
     * sku lives on the record itself, separate from the item lists, and setting it leaves those
     * lists untouched.
     */
    public GuestClientRollbackOrdersSourceInfoRes setSku(String sku) {
        this.sku = sku;
        return this;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Non-numeric or empty text is stored the same as digits; conversion is left to whoever reads
     * it.
     */
    public GuestClientRollbackOrdersSourceInfoRes setNumber(String number) {
        this.number = number;
        return this;
    }

    /**
     * Returns the stored reference, or null if it was never set.
     */
    public List<FlowItemsVoList> getFlowItemsVoList() {
        return flowItemsVoList;
    }

    /**
     * Keeps the caller's list without copying, so later outside changes to it show through this
     * object.
     */
    public GuestClientRollbackOrdersSourceInfoRes setFlowItemsVoList(List<FlowItemsVoList> flowItemsVoList) {
        this.flowItemsVoList = flowItemsVoList;
        return this;
    }

    public List<GuestClientRollbackOrdersItemAppListBean> getGuestClientRollbackOrdersItemAppList() {
        return guestClientRollbackOrdersItemAppList;
    }

    /**
     * Stores the reference as given and returns this. Passing null clears the item list.
     */
    public GuestClientRollbackOrdersSourceInfoRes setGuestClientRollbackOrdersItemAppList(List<GuestClientRollbackOrdersItemAppListBean> guestClientRollbackOrdersItemAppList) {
        this.guestClientRollbackOrdersItemAppList = guestClientRollbackOrdersItemAppList;
        return this;
    }

    /**
     * Supplies the label by returning refSourceName with no fallback, so an unset name yields
     * null. Because only this field is read, two items with equal refSourceName look identical in
     * the picker even when their id or other fields differ.
     */
    @Override
    public String getPickerViewText() {
        return refSourceName;
    }
}
