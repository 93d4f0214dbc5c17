/*
 * Describes one uniquely coded unit of goods: its sn and mac codes, inbound and quality codes,
 * photo references, status values, price and tax, and the warehouse it currently sits in. Every
 * field is a String and every setter returns this, so an instance can be filled in one chain.
 * There is no validation, conversion or Parcelable support.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class BasicGoodsUniqueCodeAppList {
    /**
     * barCodePhotos : string           条码照片
     * goodsStatus : string             商品状态
     * id : string                      主键id
     * inCode : string                  入库编号
     * mac : string                     串码mac
     * positivePhoto : string           正面照片
     * qualityCode : string             质量编码
     * refCode : string                 商品ref编号
     * reversePhoto : string            反面照片
     * sn : string                      串码sn
     * status : string                  状态
     * tax : string                     进价税
     * uniqueStatus : string            串码状态
     * unitPrice : string               单价
     */

    private String barCodePhotos;
    private String goodsStatus;
    /**
     * The id is text here, unlike the int id in BasicGoodsUniqueCodeListBean, so converting
     * between the two types needs parsing.
     */
    private String id;
    private String inCode;
    private String mac;
    private String positivePhoto;
    private String qualityCode;
    private String refCode;
    private String reversePhoto;
    private String sn;
    /**
     * status, goodsStatus and uniqueStatus are three separate fields with no link enforced between
     * them; setting one never changes the others.
     */
    private String status;
    /**
     * tax and unitPrice are text and stay null until set, so any numeric work must check for null
     * and parse them first.
     */
    private String tax;
    private String uniqueStatus;
    private String unitPrice;
    private String warehouseCode; //当前串码所在仓库编号
    private String warehouseName; //当前串码所在仓库名称

    public String getBarCodePhotos() {
        return barCodePhotos;
    }

    /**
     * Each setter stores its value without checks, so empty strings and nulls are kept exactly as
     * given.
     */
    public BasicGoodsUniqueCodeAppList setBarCodePhotos(String barCodePhotos) {
        this.barCodePhotos = barCodePhotos;
        return this;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public BasicGoodsUniqueCodeAppList setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
        return this;
    }

    public String getId() {
        return id;
    }

    public BasicGoodsUniqueCodeAppList setId(String id) {
        this.id = id;
        return this;
    }

    public String getInCode() {
        return inCode;
    }

    public BasicGoodsUniqueCodeAppList setInCode(String inCode) {
        this.inCode = inCode;
        return this;
    }

    public String getMac() {
        return mac;
    }

    public BasicGoodsUniqueCodeAppList setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public String getPositivePhoto() {
        return positivePhoto;
    }

    public BasicGoodsUniqueCodeAppList setPositivePhoto(String positivePhoto) {
        this.positivePhoto = positivePhoto;
        return this;
    }

    public String getQualityCode() {
        return qualityCode;
    }

    public BasicGoodsUniqueCodeAppList setQualityCode(String qualityCode) {
        this.qualityCode = qualityCode;
        return this;
    }

    public String getRefCode() {
        return refCode;
    }

    public BasicGoodsUniqueCodeAppList setRefCode(String refCode) {
        this.refCode = refCode;
        return this;
    }

    public String getReversePhoto() {
        return reversePhoto;
    }

    public BasicGoodsUniqueCodeAppList setReversePhoto(String reversePhoto) {
        this.reversePhoto = reversePhoto;
        return this;
    }

    public String getSn() {
        return sn;
    }

    /**
     * A chain such as setSn(s).setMac(m).setWarehouseCode(w) fills the identifying and location
     * fields in one expression, because each call returns the same instance.
     */
    public BasicGoodsUniqueCodeAppList setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public BasicGoodsUniqueCodeAppList setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getTax() {
        return tax;
    }

    public BasicGoodsUniqueCodeAppList setTax(String tax) {
        this.tax = tax;
        return this;
    }

    public String getUniqueStatus() {
        return uniqueStatus;
    }

    public BasicGoodsUniqueCodeAppList setUniqueStatus(String uniqueStatus) {
        this.uniqueStatus = uniqueStatus;
        return this;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public BasicGoodsUniqueCodeAppList setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    /**
     * Warehouse code and name are set independently and nothing keeps them consistent, so callers
     * changing the location should set both.
     */
    public BasicGoodsUniqueCodeAppList setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
        return this;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public BasicGoodsUniqueCodeAppList setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
        return this;
    }
}
