/*
 * Holds one row of the stock list returned when a grid's stock is queried by grid code: the goods
 * identity, owning company and organization, remote service organization, the adding user and
 * several stock quantities. Every field is a String, prices and quantities included, so any
 * arithmetic on them has to parse the text first and cope with null or non-numeric values. Each
 * setter stores its argument and returns this, so a row can be filled in one chained expression
 * such as new GridStockList().setGoodsCode(a).setGridCode(b). The goods name is inherited from
 * AbsComparableCommodity and is reached through the accessors declared near the end.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 根据格口码，查询格口库存列表信息 响应对象
 */

public class GridStockList extends AbsComparableCommodity {
    /**
     * Kept as text: a value such as "12.50" must be parsed before use, and a field never set reads
     * as null.
     */
    private String averagePrice;        // 商品平均单价
    private String canRepertory;        // 可用库存数量
    private String companyCode;         // 所属公司编码
    private String deptCode;            // 所属组织编码
    private String deptName;            // 所属组织名称
    private String goodsBarCode;        // 商品条码
    private String goodsBarType;        // 商品条码类型
    private String goodsCode;           // 商品编码
    private String goodsGenreCode;      // 商品种类编码
    private String goodsGenreName;      // 商品所属类别
    private String goodsSpec;           // 商品规格型号
    private String goodsUnit;           // 商品单位
    private String gridCode;            // 所属格口编码
    /**
     * Like every quantity here it is a String, so comparing it with canRepertory needs numeric
     * parsing; a plain string comparison would rank "9" above "10".
     */
    private String lockRepertory;       // 锁库数量
    private String notCanRepertory;     // 不可用库存数量
    private String outRepertory;        // 出库数量总数量
    private String phone;               // 联系电话
    private String remark;              // 备注
    /**
     * Stored as received: this class does not compute the total from the available, unavailable or
     * locked amounts.
     */
    private String sumRepertory;        // 库存数量
    private String supportCode;         // 远程服务机构编码
    private String supportName;         // 远程服务机构名称
    private String userCode;            // 添加用户编码
    private String userName;            // 添加用户名称

    public String getAveragePrice() {
        return averagePrice;
    }

    /**
     * Returns this instead of void so calls can chain; standard JavaBeans introspection only
     * treats void-returning methods as setters, which matters for any tool that relies on that
     * convention.
     */
    public GridStockList setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
        return this;
    }

    public String getCanRepertory() {
        return canRepertory;
    }

    public GridStockList setCanRepertory(String canRepertory) {
        this.canRepertory = canRepertory;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public GridStockList setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public GridStockList setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public GridStockList setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public GridStockList setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
        return this;
    }

    public String getGoodsBarType() {
        return goodsBarType;
    }

    public GridStockList setGoodsBarType(String goodsBarType) {
        this.goodsBarType = goodsBarType;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public GridStockList setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public GridStockList setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }

    public String getGoodsGenreName() {
        return goodsGenreName;
    }

    public GridStockList setGoodsGenreName(String goodsGenreName) {
        this.goodsGenreName = goodsGenreName;
        return this;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public GridStockList setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
        return this;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public GridStockList setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
        return this;
    }

    public String getLockRepertory() {
        return lockRepertory;
    }

    public GridStockList setLockRepertory(String lockRepertory) {
        this.lockRepertory = lockRepertory;
        return this;
    }

    public String getNotCanRepertory() {
        return notCanRepertory;
    }

    public GridStockList setNotCanRepertory(String notCanRepertory) {
        this.notCanRepertory = notCanRepertory;
        return this;
    }

    public String getOutRepertory() {
        return outRepertory;
    }

    public GridStockList setOutRepertory(String outRepertory) {
        this.outRepertory = outRepertory;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public GridStockList setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public GridStockList setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getSumRepertory() {
        return sumRepertory;
    }

    public GridStockList setSumRepertory(String sumRepertory) {
        this.sumRepertory = sumRepertory;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public GridStockList setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getSupportName() {
        return supportName;
    }

    public GridStockList setSupportName(String supportName) {
        this.supportName = supportName;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public GridStockList setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public GridStockList setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getGridCode() {
        return gridCode;
    }

    /**
     * The grid code is the key the stock query is made by; it is held as text and not checked
     * here.
     */
    public GridStockList setGridCode(String gridCode) {
        this.gridCode = gridCode;
        return this;
    }

    // goodsName 继承自父类
    public String getGoodsName() {
        // Reads the field declared in the superclass, which therefore has to be visible to this
        // subclass.
        return goodsName;
    }

    /**
     * Returns GridStockList rather than the superclass type, so a chain that starts with it can
     * continue with this class's own setters.
     */
    public GridStockList setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    @Override
    public String toString() {
        // Only goodsName appears in the text, for example GridStockList{goodsName='Cable'}, so two
        // rows that differ only in grid code or quantities print identically.
        return "GridStockList{" +
                "goodsName='" + goodsName + '\'' +
                '}';
    }
}
