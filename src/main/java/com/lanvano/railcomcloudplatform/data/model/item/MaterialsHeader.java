/*
 * Public-field header holding a remark and a commodity count; the constructor never assigns str,
 * so it stays null until set directly.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class MaterialsHeader {
    public String str;
    public String remark;
    public int commodityNum;

    public MaterialsHeader(String remark, int commodityNum) {
        this.remark = remark;
        this.commodityNum = commodityNum;
    }
}
