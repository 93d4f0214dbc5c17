/*
 * Represents one row of stock data as a mutable bean extending AbsComparableCommodity, keeping
 * every quantity, price and code as an unparsed string. Each setter assigns its field and returns
 * the same instance, so a row can be filled in one chained expression. The goods name is not
 * declared here: getGoodsName, setGoodsName and toString read and write the superclass field
 * directly.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class GuestStockList extends AbsComparableCommodity {

    /**
     * Kept as a string like every figure below, so no number format or rounding is applied or
     * checked here; callers that compute with it must parse it themselves.
     */
    private String averagePrice;
    private String canRepertory;
    private String companyCode;
    private String deptCode;
    private String deptName;
    private String goodsBarCode;
    private String goodsBarType;
    private String goodsCode;
    private String goodsGenreCode;
    private String goodsGenreName;
    private String goodsSpec;
    private String goodsUnit;
    /**
     * The repertory figures are independent strings: nothing here keeps canRepertory,
     * lockRepertory, notCanRepertory, outRepertory and sumRepertory consistent with each other, so
     * whoever sets them must supply matching values.
     */
    private String lockRepertory;
    private String notCanRepertory;
    private String outRepertory;
    private String phone;
    private String remark;
    private String sumRepertory;
    /**
     * supportCode and supportName are stored separately, and setting one never updates the other;
     * the same holds for the dept, goods genre and user code/name pairs.
     */
    private String supportCode;
    private String supportName;
    private String userCode;
    private String userName;

    public String getAveragePrice() {
        return averagePrice;
    }

    /**
     * Returns this rather than void, which allows chains such as new
     * GuestStockList().setGoodsCode(code).setGoodsUnit(unit); every setter in the class follows
     * the same pattern.
     */
    public GuestStockList setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
        return this;
    }

    public String getCanRepertory() {
        return canRepertory;
    }

    public GuestStockList setCanRepertory(String canRepertory) {
        this.canRepertory = canRepertory;
        return this;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public GuestStockList setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public GuestStockList setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public String getDeptName() {
        return deptName;
    }

    public GuestStockList setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public GuestStockList setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
        return this;
    }

    public String getGoodsBarType() {
        return goodsBarType;
    }

    public GuestStockList setGoodsBarType(String goodsBarType) {
        this.goodsBarType = goodsBarType;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public GuestStockList setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public GuestStockList setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }

    public String getGoodsGenreName() {
        return goodsGenreName;
    }

    public GuestStockList setGoodsGenreName(String goodsGenreName) {
        this.goodsGenreName = goodsGenreName;
        return this;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public GuestStockList setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
        return this;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public GuestStockList setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
        return this;
    }

    public String getLockRepertory() {
        return lockRepertory;
    }

    public GuestStockList setLockRepertory(String lockRepertory) {
        this.lockRepertory = lockRepertory;
        return this;
    }

    public String getNotCanRepertory() {
        return notCanRepertory;
    }

    public GuestStockList setNotCanRepertory(String notCanRepertory) {
        this.notCanRepertory = notCanRepertory;
        return this;
    }

    public String getOutRepertory() {
        return outRepertory;
    }

    public GuestStockList setOutRepertory(String outRepertory) {
        this.outRepertory = outRepertory;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public GuestStockList setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public GuestStockList setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getSumRepertory() {
        return sumRepertory;
    }

    public GuestStockList setSumRepertory(String sumRepertory) {
        this.sumRepertory = sumRepertory;
        return this;
    }

    public String getSupportCode() {
        return supportCode;
    }

    public GuestStockList setSupportCode(String supportCode) {
        this.supportCode = supportCode;
        return this;
    }

    public String getSupportName() {
        return supportName;
    }

    public GuestStockList setSupportName(String supportName) {
        this.supportName = supportName;
        return this;
    }

    public String getUserCode() {
        return userCode;
    }

    public GuestStockList setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public GuestStockList setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Reads goodsName straight from the superclass field, which is why no goodsName field appears
     * among the declarations above.
     */
    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Writes the inherited field and narrows the return type to GuestStockList, so a chain can
     * continue with this class's own setters after the goods name is set.
     */
    public GuestStockList setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    @Override
    public String toString() {
        // Prints only the goods name; codes, quantities and user fields never appear in log or
        // debugger output built from this string.
        return "GuestStockList{" +
                "goodsName='" + goodsName + '\'' +
                '}';
    }

}
