/*
 * Holds the same kind of per-unit goods record as BasicGoodsUniqueCodeAppList, adding a quality
 * name, creation time, remark and warehouse type, with every field stored as a String. The setters
 * for qualityName, uniqueStatus, warehouseCode, warehouseName and warehouseType return void, while
 * the rest return this. A fluent chain must therefore end before any of those five, and they must
 * be called as separate statements. It overrides neither equals nor hashCode, so two beans with
 * identical fields are still different keys in a set or map.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class BasicGoodsUniqueCodeAppListBean {
    /**
     * id : string
     * refCode : string                 商品ref编号
     * inCode : string                  入库编号
     * qualityCode : string             质量编码
     * qualityName : string             质量名称
     * mac : string                     串码mac
     * sn : string                      串码sn
     * unitPrice : string               单价
     * tax : string                     进价税
     * positivePhoto : string           正面照片
     * reversePhoto : string            反面照片
     * barCodePhotos : string           条码照片
     * createTime : string
     * status : string                  状态
     * goodsStatus : string             商品状态
     * warehouseCode :                  当前串码所在仓库编号
     * warehouseName :                  当前串码所在仓库名称
     * warehouseType :                  当前串码所在仓库类型
     * uniqueStatus :                   串码状态
     * remark : string
     */

    private String id;
    private String refCode;
    private String inCode;
    private String qualityCode;
    private String qualityName;
    private String mac;
    private String sn;
    private String unitPrice;
    private String tax;
    private String positivePhoto;
    private String reversePhoto;
    private String barCodePhotos;
    private String createTime;
    private String status;
    private String goodsStatus;
    private String remark;
    private String warehouseCode;
    private String warehouseName;
    private String warehouseType;
    /**
     * uniqueStatus is separate from status and goodsStatus; the class never derives one from
     * another.
     */
    private String uniqueStatus;

    public String getQualityName() {
        return qualityName;
    }

    /**
     * Returns nothing, so new BasicGoodsUniqueCodeAppListBean().setId(a).setQualityName(q)
     * compiles, but putting setQualityName(q) before setId(a) in the chain does not.
     */
    public void setQualityName(String qualityName) {
        this.qualityName = qualityName;
    }

    public String getUniqueStatus() {
        return uniqueStatus;
    }

    public void setUniqueStatus(String uniqueStatus) {
        this.uniqueStatus = uniqueStatus;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    /**
     * warehouseCode, warehouseName and warehouseType are assigned independently, so a caller
     * changing the warehouse should set all three.
     */
    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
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
     * From here on each setter returns this, so these fields can be filled in one chained
     * expression.
     */
    public BasicGoodsUniqueCodeAppListBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getRefCode() {
        return refCode;
    }

    public BasicGoodsUniqueCodeAppListBean setRefCode(String refCode) {
        this.refCode = refCode;
        return this;
    }

    public String getInCode() {
        return inCode;
    }

    public BasicGoodsUniqueCodeAppListBean setInCode(String inCode) {
        this.inCode = inCode;
        return this;
    }

    public String getQualityCode() {
        return qualityCode;
    }

    public BasicGoodsUniqueCodeAppListBean setQualityCode(String qualityCode) {
        // qualityCode and qualityName are separate; setting the code does not fill in the name.
        this.qualityCode = qualityCode;
        return this;
    }

    public String getMac() {
        return mac;
    }

    public BasicGoodsUniqueCodeAppListBean setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public String getSn() {
        return sn;
    }

    public BasicGoodsUniqueCodeAppListBean setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    /**
     * unitPrice and tax stay text, so a value like "12.50" is kept exactly as given, and any sum
     * must parse it first.
     */
    public BasicGoodsUniqueCodeAppListBean setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    public String getTax() {
        return tax;
    }

    public BasicGoodsUniqueCodeAppListBean setTax(String tax) {
        this.tax = tax;
        return this;
    }

    public String getPositivePhoto() {
        return positivePhoto;
    }

    public BasicGoodsUniqueCodeAppListBean setPositivePhoto(String positivePhoto) {
        this.positivePhoto = positivePhoto;
        return this;
    }

    public String getReversePhoto() {
        return reversePhoto;
    }

    public BasicGoodsUniqueCodeAppListBean setReversePhoto(String reversePhoto) {
        this.reversePhoto = reversePhoto;
        return this;
    }

    public String getBarCodePhotos() {
        return barCodePhotos;
    }

    public BasicGoodsUniqueCodeAppListBean setBarCodePhotos(String barCodePhotos) {
        this.barCodePhotos = barCodePhotos;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * createTime is an unparsed string. Sorting it as text gives time order only when every value
     * uses one fixed-width format that starts with the year.
     */
    public BasicGoodsUniqueCodeAppListBean setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public BasicGoodsUniqueCodeAppListBean setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public BasicGoodsUniqueCodeAppListBean setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * remark accepts null or empty text unchanged, like every other setter here.
     */
    public BasicGoodsUniqueCodeAppListBean setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
