/*
 * One goods item with its MAC string and its out-department and out-user names, all read-only
 * strings.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class ItemsBean {
    private String goodsCode;
    private String goodsName;
    private String mac;
    private String outDeptName;
    private String outUserName;

    public String getGoodsCode() { return goodsCode; }
    public String getGoodsName() { return goodsName; }
    public String getMac() { return mac; }
    public String getOutDeptName() { return outDeptName; }
    public String getOutUserName() { return outUserName; }
}
