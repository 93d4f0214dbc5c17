/*
 * Carries company, support and goods codes; there are no accessors, so the fields can be reached
 * only by reflection.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class WarehouseAppBinaryTreeListReq {
    private String companyCode;
    private String supportCode;
    private String goodsCode;

    public WarehouseAppBinaryTreeListReq(String companyCode, String supportCode, String goodsCode) {
        this.companyCode = companyCode;
        this.supportCode = supportCode;
        this.goodsCode = goodsCode;
    }

    /**
     * This form leaves goodsCode null.
     */
    public WarehouseAppBinaryTreeListReq(String companyCode, String supportCode) {
        this.companyCode = companyCode;
        this.supportCode = supportCode;
    }
}
