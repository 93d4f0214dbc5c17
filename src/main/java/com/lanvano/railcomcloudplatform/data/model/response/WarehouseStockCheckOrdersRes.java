/*
 * Built up through a setter for every field; the check, company, support and warehouse names and
 * some codes can be read back, but checkOrdersItemAppList, companyCode, deptCode, supportCode and
 * userCode have no getter.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.CheckOrdersItemAppListBean;
import java.util.List;

public class WarehouseStockCheckOrdersRes {
    private List<CheckOrdersItemAppListBean> checkOrdersItemAppList;
    /**
     * Each code has a matching name set by its own call: checkType with checkTypeName, checkWay
     * with checkWayName, and likewise for company, support and warehouse; nothing ties a pair
     * together, so setting one leaves the other stale.
     */
    private String checkType;
    private String checkTypeName;
    private String checkWay;
    private String checkWayName;
    private String companyCode;
    private String companyName;
    private String deptCode;
    private String supportCode;
    private String supportName;
    private String userCode;
    private String warehouseCode;
    private String warehouseName;

    public String getCheckType() { return checkType; }
    public String getCheckTypeName() { return checkTypeName; }
    public String getCheckWay() { return checkWay; }
    public String getCheckWayName() { return checkWayName; }
    public String getCompanyName() { return companyName; }
    public String getSupportName() { return supportName; }
    public String getWarehouseCode() { return warehouseCode; }
    public String getWarehouseName() { return warehouseName; }
    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object.
     */
    public void setCheckOrdersItemAppList(List<CheckOrdersItemAppListBean> checkOrdersItemAppList) { this.checkOrdersItemAppList = checkOrdersItemAppList; }
    public void setCheckType(String checkType) { this.checkType = checkType; }
    public void setCheckTypeName(String checkTypeName) { this.checkTypeName = checkTypeName; }
    public void setCheckWay(String checkWay) { this.checkWay = checkWay; }
    public void setCheckWayName(String checkWayName) { this.checkWayName = checkWayName; }
    public void setCompanyCode(String companyCode) { this.companyCode = companyCode; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public void setDeptCode(String deptCode) { this.deptCode = deptCode; }
    public void setSupportCode(String supportCode) { this.supportCode = supportCode; }
    public void setSupportName(String supportName) { this.supportName = supportName; }
    public void setUserCode(String userCode) { this.userCode = userCode; }
    /**
     * Calling setWarehouseCode without setWarehouseName leaves getWarehouseName returning the
     * earlier value, or null if it was never set.
     */
    public void setWarehouseCode(String warehouseCode) { this.warehouseCode = warehouseCode; }
    public void setWarehouseName(String warehouseName) { this.warehouseName = warehouseName; }
}
