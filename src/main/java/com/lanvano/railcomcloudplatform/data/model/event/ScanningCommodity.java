/*
 * Represents a scanned goods item that extends UniqueCode, with goods details read from JSON and
 * extra fields filled in for outbound shipment. Two items are equal when their goodsCode, their
 * isUnique flag and their getGoodsGenreCode value match, and hashCode uses the same three values.
 * An item can also equal a Commodity that has those same three values. The setters for the
 * outbound fields and for isUnique return this for chaining, while the other setters return void.
 */
package com.lanvano.railcomcloudplatform.data.model.event;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import com.lanvano.railcomcloudplatform.data.model.item.Commodity;
import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;

/**
 * 扫描的商品
 */
public class ScanningCommodity extends UniqueCode {
    /**
     * id is typed Object, so it is not tied to one value type, and callers must check its type
     * before they use it.
     */
    private Object id;
    private String goodsCode;
    private String goodsName;
    private String goodsBarCode;
    /**
     * Gson maps the JSON key goodsBarType onto isUnique, so the JSON name and the Java name
     * differ.
     */
    @SerializedName("goodsBarType")
    private boolean isUnique; //是否是定长 false: 定长，true：不定长
    private String goodsSpec;
    private String unitCode;
    private String goodsUnit;
    private int canRepertory;
    private String goodsGenreName;

    /* 出货需添加 */
    private String batchNumber; // 批号
    private String outUserCode; // 领货人编码
    private String outUserName; // 领货人名称
    private String isPhoto; // 是否须拍照
    /**
     * uniqueId plays no part in equals or hashCode, so two entries with different uniqueId values
     * can still be equal.
     */
    private String uniqueId; // 用于删除数据时比对
    private String inCreateTime; // 进货时间
    private String outDeptName; // 出货部门名称
    private String outDeptCode; // 出货部门编码


    public String getOutUserCode() {
        return outUserCode;
    }

    public ScanningCommodity setOutUserCode(String outUserCode) {
        this.outUserCode = outUserCode;
        return this;
    }

    public String getOutUserName() {
        return outUserName;
    }

    public ScanningCommodity setOutUserName(String outUserName) {
        this.outUserName = outUserName;
        return this;
    }

    public String getIsPhoto() {
        return isPhoto;
    }

    public ScanningCommodity setIsPhoto(String isPhoto) {
        this.isPhoto = isPhoto;
        return this;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public ScanningCommodity setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
        return this;
    }

    public String getInCreateTime() {
        return inCreateTime;
    }

    public ScanningCommodity setInCreateTime(String inCreateTime) {
        this.inCreateTime = inCreateTime;
        return this;
    }

    public String getOutDeptName() {
        return outDeptName;
    }

    public ScanningCommodity setOutDeptName(String outDeptName) {
        this.outDeptName = outDeptName;
        return this;
    }

    public String getOutDeptCode() {
        return outDeptCode;
    }

    public ScanningCommodity setOutDeptCode(String outDeptCode) {
        this.outDeptCode = outDeptCode;
        return this;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public ScanningCommodity setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
        return this;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public void setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
    }

    public boolean isUnique() {
        return isUnique;
    }

    public ScanningCommodity setUnique(boolean unique) {
        isUnique = unique;
        return this;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public int getCanRepertory() {
        return canRepertory;
    }

    public void setCanRepertory(int canRepertory) {
        this.canRepertory = canRepertory;
    }

    public String getGoodsGenreName() {
        return goodsGenreName;
    }

    public void setGoodsGenreName(String goodsGenreName) {
        this.goodsGenreName = goodsGenreName;
    }

    /**
     * A same-instance check returns true at once, and null returns false. An object of another
     * class is equal only when it is a Commodity with the same flag, goodsCode and genre code. For
     * example, two scans of goods code A with isUnique false and the same genre code are equal
     * even if batchNumber, outUserCode or uniqueId differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) {
            // 与 Commodity 按相同字段比较
            if (o instanceof Commodity) {
                // Compares the flag and the two codes in the same way as the same-class branch
                // below, reading isUnique directly from the Commodity field.
                Commodity that = (Commodity) o;
                return isUnique == that.isUnique && Objects.equal(goodsCode, that.getGoodsCode())
                        && Objects.equal(getGoodsGenreCode(), that.getGoodsGenreCode());
            }
            return false;
        }

        // This line is only reached when o has exactly this runtime class, so the cast cannot
        // fail.
        ScanningCommodity that = (ScanningCommodity) o;

        return isUnique == that.isUnique && Objects.equal(goodsCode, that.goodsCode)
                && Objects.equal(getGoodsGenreCode(), that.getGoodsGenreCode());


    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so in a HashSet two scans of the same goods with
        // the same flag and genre code fold into one entry.
        return Objects.hashCode(goodsCode, isUnique, getGoodsGenreCode());
    }

}
