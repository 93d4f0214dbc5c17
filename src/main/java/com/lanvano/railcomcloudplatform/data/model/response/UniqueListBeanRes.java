/*
 * Holds one goods line with its UniqueCode entries. Every field has a setter but only some have
 * getters, so canRepertory, goodsBarCode, planNumber and spec can be written but not read back.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.UniqueCode;
import java.util.List;

public class UniqueListBeanRes {
    private String canRepertory;
    private String goodsBarCode;
    /**
     * A String here, while InStorageInfoRes holds goodsBarType as an int and the rollback item
     * holds it as Object, so values need conversion to move between them.
     */
    private String goodsBarType;
    private String goodsCode;
    private String goodsGenreCode;
    private String goodsGenreName;
    private String goodsName;
    /**
     * goodsSpec and spec are separate fields with separate setters; only goodsSpec has a getter.
     */
    private String goodsSpec;
    private String goodsUnit;
    private String id;
    /**
     * planNumber and realNumber are Strings, like every scalar field here; nothing in the class
     * parses or range-checks them, so a caller doing arithmetic must parse them and handle null.
     */
    private String planNumber;
    private String realNumber;
    private String spec;
    private List<UniqueCode> uniqueItems;

    public String getGoodsBarType() { return goodsBarType; }
    public String getGoodsCode() { return goodsCode; }
    public String getGoodsGenreCode() { return goodsGenreCode; }
    public String getGoodsGenreName() { return goodsGenreName; }
    public String getGoodsName() { return goodsName; }
    public String getGoodsSpec() { return goodsSpec; }
    public String getGoodsUnit() { return goodsUnit; }
    public String getId() { return id; }
    public String getRealNumber() { return realNumber; }
    public List<UniqueCode> getUniqueItems() { return uniqueItems; }
    public void setCanRepertory(String canRepertory) { this.canRepertory = canRepertory; }
    public void setGoodsBarCode(String goodsBarCode) { this.goodsBarCode = goodsBarCode; }
    public void setGoodsBarType(String goodsBarType) { this.goodsBarType = goodsBarType; }
    public void setGoodsCode(String goodsCode) { this.goodsCode = goodsCode; }
    public void setGoodsGenreCode(String goodsGenreCode) { this.goodsGenreCode = goodsGenreCode; }
    public void setGoodsGenreName(String goodsGenreName) { this.goodsGenreName = goodsGenreName; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public void setGoodsSpec(String goodsSpec) { this.goodsSpec = goodsSpec; }
    public void setGoodsUnit(String goodsUnit) { this.goodsUnit = goodsUnit; }
    public void setId(String id) { this.id = id; }
    public void setPlanNumber(String planNumber) { this.planNumber = planNumber; }
    public void setRealNumber(String realNumber) { this.realNumber = realNumber; }
    public void setSpec(String spec) { this.spec = spec; }
    public void setUniqueItems(List<UniqueCode> uniqueItems) { this.uniqueItems = uniqueItems; }
}
