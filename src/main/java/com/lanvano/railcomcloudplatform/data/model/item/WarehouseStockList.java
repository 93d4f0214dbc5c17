/*
 * Carries one row of a stock query: where goods sit (warehouse, area, company, department), what
 * the goods are (codes, barcode, spec, unit, genre), and a set of quantity, threshold and price
 * values. Every field is a String, the numeric ones included, so the object stores whatever text
 * it is given and does no parsing or arithmetic. Each setter writes one field and returns this, so
 * a caller can build a row in one chained expression. The goods name is not a field of this class;
 * it lives in the goodsName field inherited from AbsComparableCommodity.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * 库存查询
 * <p>
 * deptName: 所属部门名称
 * warehouseMinStock: 库存下限
 * warehouseMaxStock: 库存上限
 * notCanRepertory: 不可用库存数
 * averagePrice: 平均价格
 * goodsUnit: 商品单位
 *
 * createName
 * createTime
 * updateName
 * updateTime
 */

public class WarehouseStockList extends AbsComparableCommodity {
	private String              id;
	private String              warehouseCode;
	private String              warehouseAreaCode;
	private String              companyCode;
	private String              supportCode;
	/**
	 * deptCode and deptName are set separately, and nothing keeps the name in step with the code.
	 * The same holds for warehouseCode and warehouseName, and for goodsGenreCode and
	 * goodsGenreName.
	 */
	private String              deptCode;
	private String              deptName;
	private String              goodsCode;
	private String              goodsBarCode;
	private String              goodsBarType;
	private String              goodsSpec;
	private String              goodsUnit;
	/**
	 * okNumber and noNUmber are stored exactly as given. The class enforces no relation between
	 * them and sumNumber or the repertory values.
	 */
	private String              okNumber;
	private String              noNUmber;
	/**
	 * The lower and upper bounds are independent strings. Nothing checks that the minimum is below
	 * the maximum, or that any stock value lies between them.
	 */
	private String              warehouseMinStock;
	private String              warehouseMaxStock;
	/**
	 * sumNumber and sumRepertory are set directly rather than computed. They can therefore
	 * disagree with canRepertory, lockRepertory, outRepertory and notCanRepertory when those are
	 * set on their own.
	 */
	private String              sumNumber;
	private String              sumRepertory;
	private String              canRepertory;
	private String              lockRepertory;
	private String              outRepertory;
	private String              notCanRepertory;
	/**
	 * Kept as text, so a value such as 12.50 keeps its trailing zero. Turning it into a number is
	 * left to the caller.
	 */
	private String              averagePrice;
	private String              createName;
	private String              createTime;
	private String              updateName;
	private String              updateTime;
	private String              goodsGenreCode;
	private String              goodsGenreName;
	/**
	 * Held as a single String rather than a collection. Any splitting into separate codes happens
	 * outside this class.
	 */
	private String              basicGoodsUniqueCodeAppList;
	/**
	 * Stored independently of its parts. setWarehouseCode and setGoodsCode do not touch it, so a
	 * caller who changes either must set this too if the three are to agree.
	 */
	private String              warehouseCodeAndGoodsCode;
	private String warehouseName;

	public String getId() {
		return id;
	}

	public WarehouseStockList setId(String id) {
		this.id = id;
		return this;
	}

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public WarehouseStockList setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
		return this;
	}

	public String getWarehouseAreaCode() {
		return warehouseAreaCode;
	}

	public WarehouseStockList setWarehouseAreaCode(String warehouseAreaCode) {
		this.warehouseAreaCode = warehouseAreaCode;
		return this;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public WarehouseStockList setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
		return this;
	}

	public String getSupportCode() {
		return supportCode;
	}

	public WarehouseStockList setSupportCode(String supportCode) {
		this.supportCode = supportCode;
		return this;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public WarehouseStockList setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public String getDeptName() {
		return deptName;
	}

	public WarehouseStockList setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public String getGoodsCode() {
		return goodsCode;
	}

	public WarehouseStockList setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
		return this;
	}

	public String getGoodsBarCode() {
		return goodsBarCode;
	}

	public WarehouseStockList setGoodsBarCode(String goodsBarCode) {
		this.goodsBarCode = goodsBarCode;
		return this;
	}

	public String getGoodsBarType() {
		return goodsBarType;
	}

	public WarehouseStockList setGoodsBarType(String goodsBarType) {
		this.goodsBarType = goodsBarType;
		return this;
	}

	public String getGoodsSpec() {
		return goodsSpec;
	}

	public WarehouseStockList setGoodsSpec(String goodsSpec) {
		this.goodsSpec = goodsSpec;
		return this;
	}

	public String getGoodsUnit() {
		return goodsUnit;
	}

	public WarehouseStockList setGoodsUnit(String goodsUnit) {
		this.goodsUnit = goodsUnit;
		return this;
	}

	public String getOkNumber() {
		return okNumber;
	}

	public WarehouseStockList setOkNumber(String okNumber) {
		this.okNumber = okNumber;
		return this;
	}

	/**
	 * The getter and setter copy the field's exact spelling, noNUmber. Renaming it means changing
	 * all three together.
	 */
	public String getNoNUmber() {
		return noNUmber;
	}

	public WarehouseStockList setNoNUmber(String noNUmber) {
		this.noNUmber = noNUmber;
		return this;
	}

	public String getWarehouseMinStock() {
		return warehouseMinStock;
	}

	public WarehouseStockList setWarehouseMinStock(String warehouseMinStock) {
		this.warehouseMinStock = warehouseMinStock;
		return this;
	}

	public String getWarehouseMaxStock() {
		return warehouseMaxStock;
	}

	public WarehouseStockList setWarehouseMaxStock(String warehouseMaxStock) {
		this.warehouseMaxStock = warehouseMaxStock;
		return this;
	}

	public String getSumNumber() {
		return sumNumber;
	}

	public WarehouseStockList setSumNumber(String sumNumber) {
		this.sumNumber = sumNumber;
		return this;
	}

	public String getSumRepertory() {
		return sumRepertory;
	}

	public WarehouseStockList setSumRepertory(String sumRepertory) {
		this.sumRepertory = sumRepertory;
		return this;
	}

	public String getCanRepertory() {
		return canRepertory;
	}

	public WarehouseStockList setCanRepertory(String canRepertory) {
		this.canRepertory = canRepertory;
		return this;
	}

	public String getLockRepertory() {
		return lockRepertory;
	}

	public WarehouseStockList setLockRepertory(String lockRepertory) {
		this.lockRepertory = lockRepertory;
		return this;
	}

	public String getOutRepertory() {
		return outRepertory;
	}

	public WarehouseStockList setOutRepertory(String outRepertory) {
		this.outRepertory = outRepertory;
		return this;
	}

	public String getNotCanRepertory() {
		return notCanRepertory;
	}

	public WarehouseStockList setNotCanRepertory(String notCanRepertory) {
		this.notCanRepertory = notCanRepertory;
		return this;
	}

	public String getAveragePrice() {
		return averagePrice;
	}

	public WarehouseStockList setAveragePrice(String averagePrice) {
		this.averagePrice = averagePrice;
		return this;
	}

	public String getCreateName() {
		return createName;
	}

	public WarehouseStockList setCreateName(String createName) {
		this.createName = createName;
		return this;
	}

	public String getCreateTime() {
		return createTime;
	}

	public WarehouseStockList setCreateTime(String createTime) {
		this.createTime = createTime;
		return this;
	}

	public String getUpdateName() {
		return updateName;
	}

	public WarehouseStockList setUpdateName(String updateName) {
		this.updateName = updateName;
		return this;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public WarehouseStockList setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
		return this;
	}

	public String getGoodsGenreCode() {
		return goodsGenreCode;
	}

	public WarehouseStockList setGoodsGenreCode(String goodsGenreCode) {
		this.goodsGenreCode = goodsGenreCode;
		return this;
	}

	public String getGoodsGenreName() {
		return goodsGenreName;
	}

	public WarehouseStockList setGoodsGenreName(String goodsGenreName) {
		this.goodsGenreName = goodsGenreName;
		return this;
	}

	public String getBasicGoodsUniqueCodeAppList() {
		return basicGoodsUniqueCodeAppList;
	}

	public WarehouseStockList setBasicGoodsUniqueCodeAppList(String basicGoodsUniqueCodeAppList) {
		this.basicGoodsUniqueCodeAppList = basicGoodsUniqueCodeAppList;
		return this;
	}

	public String getWarehouseCodeAndGoodsCode() {
		return warehouseCodeAndGoodsCode;
	}

	public WarehouseStockList setWarehouseCodeAndGoodsCode(String warehouseCodeAndGoodsCode) {
		this.warehouseCodeAndGoodsCode = warehouseCodeAndGoodsCode;
		return this;
	}

	/**
	 * Reads goodsName, which this class inherits from AbsComparableCommodity and does not declare
	 * itself.
	 */
	public String getGoodsName() {
		return goodsName;
	}

	/**
	 * Writes the inherited field and returns this, so the goods name can be chained like the
	 * class's own setters.
	 */
	public WarehouseStockList setGoodsName(String goodsName) {
		this.goodsName = goodsName;
		return this;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public WarehouseStockList setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
		return this;
	}

	@Override
	public String toString() {
		// The text includes only goodsName. Two rows for the same goods in different warehouses
		// print identically, so inspect the other fields through their getters.
		return "WarehouseStockList{" +
				"goodsName='" + goodsName + '\'' +
				'}';
	}
}
