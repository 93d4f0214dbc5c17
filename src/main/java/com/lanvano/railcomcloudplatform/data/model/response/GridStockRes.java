/*
 * Holds one stock line for a grid group: goods identity and description, stock quantities and
 * limits, holder and support details, and a list of GuestStockAppList entries. Every quantity,
 * price and limit is kept as a String, so any arithmetic or comparison needs the caller to parse
 * it first. Each setter returns the instance so fields can be set in a chain. No checks or derived
 * values live here; each getter returns exactly what its setter stored.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.GuestStockAppList;

import java.util.List;

/**
 * 网格组库存
 */

public class GridStockRes {
	/**
	 * averagePrice and the repertory quantities below are Strings; for example "12" and "3" must
	 * be parsed before they can be added. A null or non-numeric value would fail at that parse,
	 * not here.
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
	private String goodsName;
	private String goodsSpec;
	private String goodsUnit;
	/**
	 * lockRepertory, notCanRepertory, outRepertory and sumRepertory are stored separately; nothing
	 * in this class checks that they agree with canRepertory.
	 */
	private String lockRepertory;
	private String notCanRepertory;
	private String outRepertory;
	private String phone;
	private String remark;
	private String sumRepertory;
	private String supportCode;
	private String supportName;
	private String userCode;
	private String userName;
	/**
	 * The max and min limits are Strings too. Compared as text, "9" sorts after "10", so parse
	 * them before checking a quantity against a limit.
	 */
	private String warehouseMaxStock;
	private String warehouseMinStock;
	/**
	 * Null until it is set; the setter keeps the caller's list reference rather than a copy.
	 */
	private List<GuestStockAppList> guestStockAppList;

	public String getAveragePrice() {
		return averagePrice;
	}

	/**
	 * Returning this lets setters be chained, for example new
	 * GridStockRes().setGoodsCode(c).setCanRepertory("5").
	 */
	public GridStockRes setAveragePrice(String averagePrice) {
		this.averagePrice = averagePrice;
		return this;
	}

	public String getCanRepertory() {
		return canRepertory;
	}

	public GridStockRes setCanRepertory(String canRepertory) {
		this.canRepertory = canRepertory;
		return this;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public GridStockRes setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
		return this;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public GridStockRes setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public String getDeptName() {
		return deptName;
	}

	public GridStockRes setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public String getGoodsBarCode() {
		return goodsBarCode;
	}

	public GridStockRes setGoodsBarCode(String goodsBarCode) {
		this.goodsBarCode = goodsBarCode;
		return this;
	}

	public String getGoodsBarType() {
		return goodsBarType;
	}

	public GridStockRes setGoodsBarType(String goodsBarType) {
		this.goodsBarType = goodsBarType;
		return this;
	}

	public String getGoodsCode() {
		return goodsCode;
	}

	public GridStockRes setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
		return this;
	}

	public String getGoodsGenreCode() {
		return goodsGenreCode;
	}

	public GridStockRes setGoodsGenreCode(String goodsGenreCode) {
		this.goodsGenreCode = goodsGenreCode;
		return this;
	}

	public String getGoodsGenreName() {
		return goodsGenreName;
	}

	public GridStockRes setGoodsGenreName(String goodsGenreName) {
		this.goodsGenreName = goodsGenreName;
		return this;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public GridStockRes setGoodsName(String goodsName) {
		this.goodsName = goodsName;
		return this;
	}

	public String getGoodsSpec() {
		return goodsSpec;
	}

	public GridStockRes setGoodsSpec(String goodsSpec) {
		this.goodsSpec = goodsSpec;
		return this;
	}

	public String getGoodsUnit() {
		return goodsUnit;
	}

	public GridStockRes setGoodsUnit(String goodsUnit) {
		this.goodsUnit = goodsUnit;
		return this;
	}

	public String getLockRepertory() {
		return lockRepertory;
	}

	public GridStockRes setLockRepertory(String lockRepertory) {
		this.lockRepertory = lockRepertory;
		return this;
	}

	public String getNotCanRepertory() {
		return notCanRepertory;
	}

	public GridStockRes setNotCanRepertory(String notCanRepertory) {
		this.notCanRepertory = notCanRepertory;
		return this;
	}

	public String getOutRepertory() {
		return outRepertory;
	}

	public GridStockRes setOutRepertory(String outRepertory) {
		this.outRepertory = outRepertory;
		return this;
	}

	public String getPhone() {
		return phone;
	}

	/**
	 * The phone string is stored with no format check.
	 */
	public GridStockRes setPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public String getRemark() {
		return remark;
	}

	public GridStockRes setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public String getSumRepertory() {
		return sumRepertory;
	}

	public GridStockRes setSumRepertory(String sumRepertory) {
		this.sumRepertory = sumRepertory;
		return this;
	}

	public String getSupportCode() {
		return supportCode;
	}

	public GridStockRes setSupportCode(String supportCode) {
		this.supportCode = supportCode;
		return this;
	}

	public String getSupportName() {
		return supportName;
	}

	public GridStockRes setSupportName(String supportName) {
		this.supportName = supportName;
		return this;
	}

	public String getUserCode() {
		return userCode;
	}

	public GridStockRes setUserCode(String userCode) {
		this.userCode = userCode;
		return this;
	}

	public String getUserName() {
		return userName;
	}

	public GridStockRes setUserName(String userName) {
		this.userName = userName;
		return this;
	}

	public String getWarehouseMaxStock() {
		return warehouseMaxStock;
	}

	public GridStockRes setWarehouseMaxStock(String warehouseMaxStock) {
		this.warehouseMaxStock = warehouseMaxStock;
		return this;
	}

	public String getWarehouseMinStock() {
		return warehouseMinStock;
	}

	public GridStockRes setWarehouseMinStock(String warehouseMinStock) {
		this.warehouseMinStock = warehouseMinStock;
		return this;
	}

	public List<GuestStockAppList> getGuestStockAppList() {
		return guestStockAppList;
	}

	/**
	 * Later changes to the passed-in list show up through getGuestStockAppList, because both refer
	 * to the same list.
	 */
	public GridStockRes setGuestStockAppList(List<GuestStockAppList> guestStockAppList) {
		this.guestStockAppList = guestStockAppList;
		return this;
	}
}
