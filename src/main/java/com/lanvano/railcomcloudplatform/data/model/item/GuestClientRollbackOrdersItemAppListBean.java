/*
 * Represents one goods line of an enterprise return order: the goods identity, the return,
 * received and swap quantities, the warehouse, the quality grade, price, tax, total and
 * unique-code entries, all held as Strings. Identity for equals and hashCode rests on just four
 * fields: id, goodsCode, goodsGenreCode and type. Two lines that agree on those four count as the
 * same entry in a HashSet or as the same HashMap key, whatever their quantities, prices or
 * warehouse. The first four setters return void and the rest return this, so a chained build
 * cannot include the first four.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.google.common.base.Objects;

import java.util.List;

/**
 * 通过企业退货单编码获取企业退货单
 */
public class GuestClientRollbackOrdersItemAppListBean {

    private String swapNumber;
    /**
     * One of the four fields used by equals and hashCode, together with id, goodsCode and
     * goodsGenreCode.
     */
    private String type;                                                                //类型
    private String canRepertory;                                                        //可用库存数量
    /**
     * Held as text, so checks against the two warehouse kinds compare with "0" or "1" as strings,
     * not ints.
     */
    private String warehouseType;                                                       //仓库类型 0.虚拟在途仓库  1.企业自定义仓库
    private String id;                                                                  //主键ID
    private String recCode;                                                             //入库单主表编码
    private String guestRollbackCode;                                               //企业退货单主表编码
    private String goodsCode;                                                           //商品编码
    private String goodsName;                                                           //商品名称
    private String goodsGenreCode;                                                      //商品种类编码
    private String goodsGenreName;                                                      //商品种类名称
    private String goodsBarCode;                                                        //商品条码
    private String goodsBarType;                                                        //商品条码类型
    private String goodsSpec;                                                           //商品规格型号
    private String goodsUnit;                                                           //商品单位
    /**
     * Kept separately from realNumber; this class does not relate the returned count to the count
     * actually received.
     */
    private String rollbackNumber;                                                  //退货数量
    private String warehouseCode;                                                   //入库仓库编码
    private String warehouseName;                                                   //入库仓库名称
    private String qualityCode;                                                     //商品质量情况编码
    private String qualityName;                                                     //商品质量情况名称
    private String realNumber;                                                      //实收数量
    private String unitPrice;                                                       //商品单价
    private String tax;                                                             //商品税费
    /**
     * Held as given and not computed from unitPrice, tax and the quantities, so it changes only
     * through setTotal.
     */
    private String total;                                                           //商品总价
    private List<BasicGoodsUniqueCodeAppListBean> basicGoodsUniqueCodeAppList;      //商品唯一码信息列表

    public String getSwapNumber() {
        return swapNumber;
    }

    /**
     * Unlike the setters from setId onward, this one and the next three return void, so they
     * cannot take part in a setter chain.
     */
    public void setSwapNumber(String swapNumber) {
        this.swapNumber = swapNumber;
    }

    public String getType() {
        return type;
    }

    /**
     * Changing type changes hashCode, so it should not be changed while the bean sits in a
     * hash-based collection.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getCanRepertory() {
        return canRepertory;
    }

    public void setCanRepertory(String canRepertory) {
        this.canRepertory = canRepertory;
    }

    public String getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(String warehouseType) {
        this.warehouseType = warehouseType;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns this for chaining; because id feeds equals and hashCode, changing it while the bean
     * is in a HashSet or is a HashMap key leaves the entry in the wrong bucket.
     */
    public GuestClientRollbackOrdersItemAppListBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getRecCode() {
        return recCode;
    }

    public GuestClientRollbackOrdersItemAppListBean setRecCode(String recCode) {
        this.recCode = recCode;
        return this;
    }

    public String getGuestRollbackCode() {
        return guestRollbackCode;
    }

    public GuestClientRollbackOrdersItemAppListBean setGuestRollbackCode(String guestRollbackCode) {
        this.guestRollbackCode = guestRollbackCode;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public GuestClientRollbackOrdersItemAppListBean setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public GuestClientRollbackOrdersItemAppListBean setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    /**
     * The genre code is the third identity field; setting it has the same effect on hashing as
     * setId.
     */
    public GuestClientRollbackOrdersItemAppListBean setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }

    public String getGoodsGenreName() {
        return goodsGenreName;
    }

    public GuestClientRollbackOrdersItemAppListBean setGoodsGenreName(String goodsGenreName) {
        this.goodsGenreName = goodsGenreName;
        return this;
    }

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public GuestClientRollbackOrdersItemAppListBean setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
        return this;
    }

    public String getGoodsBarType() {
        return goodsBarType;
    }

    public GuestClientRollbackOrdersItemAppListBean setGoodsBarType(String goodsBarType) {
        this.goodsBarType = goodsBarType;
        return this;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public GuestClientRollbackOrdersItemAppListBean setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
        return this;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public GuestClientRollbackOrdersItemAppListBean setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
        return this;
    }

    public String getRollbackNumber() {
        return rollbackNumber;
    }

    public GuestClientRollbackOrdersItemAppListBean setRollbackNumber(String rollbackNumber) {
        this.rollbackNumber = rollbackNumber;
        return this;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public GuestClientRollbackOrdersItemAppListBean setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
        return this;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public GuestClientRollbackOrdersItemAppListBean setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
        return this;
    }

    public String getQualityCode() {
        return qualityCode;
    }

    public GuestClientRollbackOrdersItemAppListBean setQualityCode(String qualityCode) {
        this.qualityCode = qualityCode;
        return this;
    }

    public String getQualityName() {
        return qualityName;
    }

    public GuestClientRollbackOrdersItemAppListBean setQualityName(String qualityName) {
        this.qualityName = qualityName;
        return this;
    }

    public String getRealNumber() {
        return realNumber;
    }

    public GuestClientRollbackOrdersItemAppListBean setRealNumber(String realNumber) {
        this.realNumber = realNumber;
        return this;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public GuestClientRollbackOrdersItemAppListBean setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    public String getTax() {
        return tax;
    }

    public GuestClientRollbackOrdersItemAppListBean setTax(String tax) {
        this.tax = tax;
        return this;
    }

    public String getTotal() {
        return total;
    }

    public GuestClientRollbackOrdersItemAppListBean setTotal(String total) {
        this.total = total;
        return this;
    }

    public List<BasicGoodsUniqueCodeAppListBean> getBasicGoodsUniqueCodeAppList() {
        return basicGoodsUniqueCodeAppList;
    }

    /**
     * Stores the caller's list reference rather than a copy of its contents.
     */
    public GuestClientRollbackOrdersItemAppListBean setBasicGoodsUniqueCodeAppList(List<BasicGoodsUniqueCodeAppListBean> basicGoodsUniqueCodeAppList) {
        this.basicGoodsUniqueCodeAppList = basicGoodsUniqueCodeAppList;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once, without reaching the cast below.
        if (this == obj) {
            return true;
        }
        // A null argument is unequal, as the equals contract requires, and it must be excluded
        // before the cast.
        if (obj == null) {
            return false;
        }

        // The argument is cast to Commodity, so callers must pass a Commodity; its getters supply
        // the other side of each of the four comparisons.
        Commodity commodity = (Commodity) obj;
        // Guava's Objects.equal treats two nulls as equal and a null against a value as unequal.
        // For example, id "7", goodsCode "G1", genre "T" and type "2" on both sides give true even
        // when the goods names or totals differ.
        if (Objects.equal(id, commodity.getId()) && Objects.equal(goodsCode, commodity.getGoodsCode()) && Objects.equal(goodsGenreCode, commodity.getGoodsGenreCode()) && Objects.equal(type, commodity.getType())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, in a fixed order, so objects that are equal get
        // the same hash code; Guava's Objects.hashCode accepts null values.
        return Objects.hashCode(id, goodsCode, goodsGenreCode, type);
    }
}
