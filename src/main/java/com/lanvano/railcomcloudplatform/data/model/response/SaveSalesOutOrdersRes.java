/*
 * Assembled through setters; every field except consignerCode and guestOutOrdersItemList also has
 * a getter, so those two can be written but not read back through this class.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import java.util.List;

public class SaveSalesOutOrdersRes {
    private String adress;
    private String adsl;
    private String consignee;
    private String consignerCode;
    /**
     * Items are UniqueListBeanRes from this package; the setter stores the given list reference
     * itself, so later changes to that list show through here.
     */
    private List<UniqueListBeanRes> guestOutOrdersItemList;
    /**
     * outType and outTypeName are set by separate calls, and nothing here keeps them matching.
     */
    private String outType;
    private String outTypeName;
    private String phone;
    private String refCode;
    private String remark;

    public String getAdress() { return adress; }
    public String getAdsl() { return adsl; }
    public String getConsignee() { return consignee; }
    public String getOutType() { return outType; }
    public String getOutTypeName() { return outTypeName; }
    public String getPhone() { return phone; }
    public String getRefCode() { return refCode; }
    public String getRemark() { return remark; }
    public void setAdress(String adress) { this.adress = adress; }
    public void setAdsl(String adsl) { this.adsl = adsl; }
    public void setConsignee(String consignee) { this.consignee = consignee; }
    public void setConsignerCode(String consignerCode) { this.consignerCode = consignerCode; }
    public void setGuestOutOrdersItemList(List<UniqueListBeanRes> guestOutOrdersItemList) { this.guestOutOrdersItemList = guestOutOrdersItemList; }
    public void setOutType(String outType) { this.outType = outType; }
    public void setOutTypeName(String outTypeName) { this.outTypeName = outTypeName; }
    public void setPhone(String phone) { this.phone = phone; }
    public void setRefCode(String refCode) { this.refCode = refCode; }
    public void setRemark(String remark) { this.remark = remark; }
}
