/*
 * Carries the filters for a grid stock list request: company code, support code, user code, goods
 * name, employee name, grid code and goods code. The constructor fills the first four, and
 * userName, gridCode and goodsCode stay null until their setters are called. Each setter returns
 * the instance for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class GridStockListReq {

    private String companyCode;//企业编号
    /**
     * supportCode and gridCode are separate fields, each set on its own; setting one does not
     * change the other.
     */
    private String supportCode;//网格编号
    private String userCode;//用户编号（加密）
    private String goodsName;//商品名称
    private String userName;//员工姓名
    private String gridCode;//网格编号
    private String goodsCode;//商品编号

    /**
     * Values are stored as given, without null or empty checks.
     */
    public GridStockListReq(String companyCode, String supportCode, String userCode, String goodsName) {
        this.companyCode = companyCode;
        this.supportCode = supportCode;
        this.userCode = userCode;
        this.goodsName = goodsName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public GridStockListReq setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public GridStockListReq setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public GridStockListReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public GridStockListReq setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Optional filter that the constructor never sets.
     */
    public GridStockListReq setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getGridCode() {
        return gridCode;
    }

    /**
     * Sets only gridCode; supportCode keeps the value passed to the constructor.
     */
    public GridStockListReq setGridCode(String gridCode) {
        this.gridCode = gridCode;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public GridStockListReq setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }
}
