/*
 * A uniquely coded goods item held as plain strings: barCodePhotos, positivePhoto and
 * reversePhoto, goodsStatus, uniqueStatus and status, inCode, mac, sn, qualityCode, refCode, tax,
 * unitPrice and the warehouse code and name. There is no constructor, so all fields start null,
 * and each setter returns this so values can be chained.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class GoodsUniqueCodeAppList{
    /**
     * Plural name but a single String; nothing here splits it into separate photos.
     */
    private String barCodePhotos;
    private String goodsStatus;
    private String id;
    private String inCode;
    private String mac;
    private String positivePhoto;
    private String qualityCode;
    private String refCode;
    private String reversePhoto;
    private String sn;

    /**
     * Reads the status field declared just below; Java lets methods use fields declared later in
     * the class.
     */
    public String getStatus() {
        return status;
    }

    public GoodsUniqueCodeAppList setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * One of three separate status fields with goodsStatus and uniqueStatus; setting one leaves
     * the others unchanged.
     */
    private String status;
    /**
     * tax and unitPrice are text, so any price calculation must parse them first.
     */
    private String tax;
    private String uniqueStatus;
    private String unitPrice;
    /**
     * warehouseCode and warehouseName are independent; neither is looked up from the other.
     */
    private String warehouseCode;
    private String warehouseName;

    public String getBarCodePhotos() {
        return barCodePhotos;
    }

    public GoodsUniqueCodeAppList setBarCodePhotos(String barCodePhotos) {
        this.barCodePhotos = barCodePhotos;
        return this;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public GoodsUniqueCodeAppList setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
        return this;
    }

    public String getId() {
        return id;
    }

    public GoodsUniqueCodeAppList setId(String id) {
        this.id = id;
        return this;
    }

    public String getInCode() {
        return inCode;
    }

    public GoodsUniqueCodeAppList setInCode(String inCode) {
        this.inCode = inCode;
        return this;
    }

    public String getMac() {
        return mac;
    }

    public GoodsUniqueCodeAppList setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public String getPositivePhoto() {
        return positivePhoto;
    }

    public GoodsUniqueCodeAppList setPositivePhoto(String positivePhoto) {
        this.positivePhoto = positivePhoto;
        return this;
    }

    public String getQualityCode() {
        return qualityCode;
    }

    public GoodsUniqueCodeAppList setQualityCode(String qualityCode) {
        this.qualityCode = qualityCode;
        return this;
    }

    public String getRefCode() {
        return refCode;
    }

    public GoodsUniqueCodeAppList setRefCode(String refCode) {
        this.refCode = refCode;
        return this;
    }

    public String getReversePhoto() {
        return reversePhoto;
    }

    public GoodsUniqueCodeAppList setReversePhoto(String reversePhoto) {
        this.reversePhoto = reversePhoto;
        return this;
    }

    public String getSn() {
        return sn;
    }

    public GoodsUniqueCodeAppList setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public String getTax() {
        return tax;
    }

    public GoodsUniqueCodeAppList setTax(String tax) {
        this.tax = tax;
        return this;
    }

    public String getUniqueStatus() {
        return uniqueStatus;
    }

    public GoodsUniqueCodeAppList setUniqueStatus(String uniqueStatus) {
        this.uniqueStatus = uniqueStatus;
        return this;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public GoodsUniqueCodeAppList setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public GoodsUniqueCodeAppList setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
        return this;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public GoodsUniqueCodeAppList setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
        return this;
    }
}
