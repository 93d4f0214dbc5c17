/*
 * Plain data holder for one goods entry in a guest rollback audit: nine String fields such as
 * rollbackNumber and unitPrice, plus a list of GuestRollbackAuditInfoRow entries. Each setter
 * stores its value and returns the same instance, so several can be chained on one object. Nothing
 * is validated or converted.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class GuestRollbackAuditInfoItem {

    private String goodsBarCode;
    private String goodsBarType;
    private String goodsCode;
    private String goodsGenreCode;
    private String goodsName;
    private String goodsSpec;
    private String masterUnit;
    /**
     * rollbackNumber and unitPrice are strings, so turning "2" and "1.50" into a total of 3.00
     * needs the caller to parse them. The caller must also handle null or non-numeric text.
     */
    private String rollbackNumber;
    private String unitPrice;
    private List<GuestRollbackAuditInfoRow> rows;

    public String getGoodsBarCode() {
        return goodsBarCode;
    }

    public GuestRollbackAuditInfoItem setGoodsBarCode(String goodsBarCode) {
        this.goodsBarCode = goodsBarCode;
        return this;
    }

    public String getGoodsBarType() {
        return goodsBarType;
    }

    public GuestRollbackAuditInfoItem setGoodsBarType(String goodsBarType) {
        this.goodsBarType = goodsBarType;
        return this;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public GuestRollbackAuditInfoItem setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
        return this;
    }

    public String getGoodsGenreCode() {
        return goodsGenreCode;
    }

    public GuestRollbackAuditInfoItem setGoodsGenreCode(String goodsGenreCode) {
        this.goodsGenreCode = goodsGenreCode;
        return this;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public GuestRollbackAuditInfoItem setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public GuestRollbackAuditInfoItem setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
        return this;
    }

    public String getMasterUnit() {
        return masterUnit;
    }

    public GuestRollbackAuditInfoItem setMasterUnit(String masterUnit) {
        this.masterUnit = masterUnit;
        return this;
    }

    public String getRollbackNumber() {
        return rollbackNumber;
    }

    public GuestRollbackAuditInfoItem setRollbackNumber(String rollbackNumber) {
        this.rollbackNumber = rollbackNumber;
        return this;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public GuestRollbackAuditInfoItem setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    /**
     * Returns the stored list rather than a copy, and it is null until setRows is called, so a
     * caller iterating it needs a null check.
     */
    public List<GuestRollbackAuditInfoRow> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's reference without copying it, and accepts null.
     */
    public GuestRollbackAuditInfoItem setRows(List<GuestRollbackAuditInfoRow> rows) {
        this.rows = rows;
        return this;
    }
}
