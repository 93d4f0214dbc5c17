/*
 * Holds a receive order's header fields, two integer totals and two lists: flow entries and order
 * items. The setters return void, so unlike the sibling response classes these calls cannot be
 * chained. There is no logic beyond storing and returning values. String fields and lists stay
 * null until they are set.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.FlowItemsVoList;
import com.lanvano.railcomcloudplatform.data.model.item.ReceiveOrdersItemAppBean;

import java.util.List;

public class GetReceiveInfoRes {
	private String companyCode;
	private String goodsGenreCode;
	private String gridding;
	private String griddingName;
	private String isAgent;
	private String purpose;
	private String receiveCode;
	private String receiveRemark;
	private String remark;
	private String sku;
	private String status;
	/**
	 * status and statusName are stored separately, and nothing here keeps the name in step with
	 * the code.
	 */
	private String statusName;
	private String supportCode;
	private String supportName;
	private String systemRemark;
	/**
	 * These two totals are ints, so a value that is never set reads as 0 and cannot be told apart
	 * from a real zero. Values above 2147483647 do not fit.
	 */
	private int totalMoney;
	private int totalReceiveNumber;
	private String userCode;
	private String userName;
	private String wideserCode;
	private String wideserName;

	/**
	 * The accessors for wideserCode and wideserName come first even though the fields are declared
	 * last; the order of members has no effect on behaviour.
	 */
	public String getWideserCode() {
		return wideserCode;
	}

	public void setWideserCode(String wideserCode) {
		this.wideserCode = wideserCode;
	}

	public String getWideserName() {
		return wideserName;
	}

	public void setWideserName(String wideserName) {
		this.wideserName = wideserName;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getGoodsGenreCode() {
		return goodsGenreCode;
	}

	public void setGoodsGenreCode(String goodsGenreCode) {
		this.goodsGenreCode = goodsGenreCode;
	}

	public String getGridding() {
		return gridding;
	}

	public void setGridding(String gridding) {
		this.gridding = gridding;
	}

	public String getGriddingName() {
		return griddingName;
	}

	public void setGriddingName(String griddingName) {
		this.griddingName = griddingName;
	}

	public String getIsAgent() {
		return isAgent;
	}

	public void setIsAgent(String isAgent) {
		this.isAgent = isAgent;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public String getReceiveCode() {
		return receiveCode;
	}

	public void setReceiveCode(String receiveCode) {
		this.receiveCode = receiveCode;
	}

	public String getReceiveRemark() {
		return receiveRemark;
	}

	public void setReceiveRemark(String receiveRemark) {
		this.receiveRemark = receiveRemark;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSku() {
		return sku;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getSupportCode() {
		return supportCode;
	}

	public void setSupportCode(String supportCode) {
		this.supportCode = supportCode;
	}

	public String getSupportName() {
		return supportName;
	}

	public void setSupportName(String supportName) {
		this.supportName = supportName;
	}

	public String getSystemRemark() {
		return systemRemark;
	}

	public void setSystemRemark(String systemRemark) {
		this.systemRemark = systemRemark;
	}

	public int getTotalMoney() {
		return totalMoney;
	}

	/**
	 * No range check is made, so negative amounts are stored as given.
	 */
	public void setTotalMoney(int totalMoney) {
		this.totalMoney = totalMoney;
	}

	public int getTotalReceiveNumber() {
		return totalReceiveNumber;
	}

	public void setTotalReceiveNumber(int totalReceiveNumber) {
		this.totalReceiveNumber = totalReceiveNumber;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Both lists are declared after the accessors above and stay null until set.
	 */
	private List<FlowItemsVoList> flowItems;
	private List<ReceiveOrdersItemAppBean> items;

	public List<FlowItemsVoList> getFlowItems() {
		return flowItems;
	}

	/**
	 * The caller's list reference is stored as is, so adding to that list afterwards also changes
	 * this order's flow entries.
	 */
	public void setFlowItems(List<FlowItemsVoList> flowItems) {
		this.flowItems = flowItems;
	}

	/**
	 * Returns the stored list itself, so changes made through it change this object.
	 */
	public List<ReceiveOrdersItemAppBean> getItems() {
		return items;
	}

	public void setItems(List<ReceiveOrdersItemAppBean> items) {
		this.items = items;
	}
}
