/*
 * Holds a rollbackTypeName and a list of nested item beans. The outer fields are read-only, while
 * each item has setters for its quality, warehouse and rollbackNumber fields, so these can be
 * changed after the item is obtained.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.BasicGoodsUniqueCodeAppListBean;
import java.util.List;

public class InStorageInfoTLRKRes {
    private List<InStorageInfoTLRKRes.RollbackOrdersItemAppListBean> rollbackOrdersItemAppList;
    private String rollbackTypeName;

    public List<InStorageInfoTLRKRes.RollbackOrdersItemAppListBean> getRollbackOrdersItemAppList() { return rollbackOrdersItemAppList; }
    public String getRollbackTypeName() { return rollbackTypeName; }

    /**
     * Each item carries its own list of BasicGoodsUniqueCodeAppListBean; warehouseType can be set
     * but has no getter, so it cannot be read back through this class.
     */
    public static class RollbackOrdersItemAppListBean {
        private List<BasicGoodsUniqueCodeAppListBean> basicGoodsUniqueCodeAppList;
        /**
         * Typed Object, so callers must test or cast its runtime type before use, unlike
         * InStorageInfoRes, where goodsBarType is an int.
         */
        private Object goodsBarType;
        private String goodsCode;
        private String goodsGenreName;
        private String goodsName;
        private String goodsUnit;
        private String qualityCode;
        private String qualityName;
        /**
         * An int, so it reads 0 until assigned; setRollbackNumber takes any int, negatives
         * included, without a check.
         */
        private int rollbackNumber;
        private String warehouseCode;
        private String warehouseName;
        private String warehouseType;

        public List<BasicGoodsUniqueCodeAppListBean> getBasicGoodsUniqueCodeAppList() { return basicGoodsUniqueCodeAppList; }
        public Object getGoodsBarType() { return goodsBarType; }
        public String getGoodsCode() { return goodsCode; }
        public String getGoodsGenreName() { return goodsGenreName; }
        public String getGoodsName() { return goodsName; }
        public String getGoodsUnit() { return goodsUnit; }
        public String getQualityCode() { return qualityCode; }
        public String getQualityName() { return qualityName; }
        public int getRollbackNumber() { return rollbackNumber; }
        public String getWarehouseCode() { return warehouseCode; }
        public String getWarehouseName() { return warehouseName; }
        /**
         * Code and name are set by separate calls, so setQualityCode alone leaves qualityName
         * unchanged; the same holds for warehouseCode and warehouseName.
         */
        public void setQualityCode(String qualityCode) { this.qualityCode = qualityCode; }
        public void setQualityName(String qualityName) { this.qualityName = qualityName; }
        public void setRollbackNumber(int rollbackNumber) { this.rollbackNumber = rollbackNumber; }
        public void setWarehouseCode(String warehouseCode) { this.warehouseCode = warehouseCode; }
        public void setWarehouseName(String warehouseName) { this.warehouseName = warehouseName; }
        public void setWarehouseType(String warehouseType) { this.warehouseType = warehouseType; }
    }
}
