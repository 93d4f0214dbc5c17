/*
 * Assembled field by field through setters; only companyName, gridName and supportName can be read
 * back, while the codes, userCode and the item list have setters but no getters.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import java.util.List;

public class GuestStockCheckOrdersRes {
    private String companyCode;
    private String companyName;
    private String gridCode;
    private String gridName;
    /**
     * GuestInventoryOrdersItemAppListBean has no import, so it must resolve to a type in this
     * response package.
     */
    private List<GuestInventoryOrdersItemAppListBean> guestInventoryOrdersItemAppList;
    private String supportCode;
    private String supportName;
    private String userCode;

    public String getCompanyName() { return companyName; }
    public String getGridName() { return gridName; }
    public String getSupportName() { return supportName; }
    /**
     * Codes and names are set by separate calls; nothing here keeps, say, companyCode and
     * companyName in step.
     */
    public void setCompanyCode(String companyCode) { this.companyCode = companyCode; }
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public void setGridCode(String gridCode) { this.gridCode = gridCode; }
    public void setGridName(String gridName) { this.gridName = gridName; }
    public void setGuestInventoryOrdersItemAppList(List<GuestInventoryOrdersItemAppListBean> guestInventoryOrdersItemAppList) { this.guestInventoryOrdersItemAppList = guestInventoryOrdersItemAppList; }
    public void setSupportCode(String supportCode) { this.supportCode = supportCode; }
    public void setSupportName(String supportName) { this.supportName = supportName; }
    public void setUserCode(String userCode) { this.userCode = userCode; }
}
