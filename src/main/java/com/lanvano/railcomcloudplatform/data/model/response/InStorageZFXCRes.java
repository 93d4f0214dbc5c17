/*
 * Filled in through setters and read back only in part: address, the archives fields, refCode,
 * voucherPhotos and the warehouse pair have getters, while companyCode, supportCode, userCode and
 * rows can only be set.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.InStorageOrdersItemRecordDto;
import java.util.List;

public class InStorageZFXCRes {
    private String address;
    private String archivesPerson;
    private String archivesUnit;
    private String companyCode;
    private String refCode;
    /**
     * Holds InStorageOrdersItemRecordDto entries and is only ever replaced whole by setRows;
     * nothing in this class reads it.
     */
    private List<InStorageOrdersItemRecordDto> rows;
    private String supportCode;
    private String userCode;
    /**
     * getVoucherPhotos returns this same list reference, not a copy, so a caller that adds or
     * removes entries changes this object's list; after setVoucherPhotos, the caller's list and
     * this field are the same object.
     */
    private List<String> voucherPhotos;
    private String warehouseCode;
    private String warehouseName;

    public String getAddress() { return address; }
    public String getArchivesPerson() { return archivesPerson; }
    public String getArchivesUnit() { return archivesUnit; }
    public String getRefCode() { return refCode; }
    public List<String> getVoucherPhotos() { return voucherPhotos; }
    public String getWarehouseCode() { return warehouseCode; }
    public String getWarehouseName() { return warehouseName; }
    public void setAddress(String address) { this.address = address; }
    public void setArchivesPerson(String archivesPerson) { this.archivesPerson = archivesPerson; }
    public void setArchivesUnit(String archivesUnit) { this.archivesUnit = archivesUnit; }
    public void setCompanyCode(String companyCode) { this.companyCode = companyCode; }
    public void setRefCode(String refCode) { this.refCode = refCode; }
    public void setRows(List<InStorageOrdersItemRecordDto> rows) { this.rows = rows; }
    public void setSupportCode(String supportCode) { this.supportCode = supportCode; }
    public void setUserCode(String userCode) { this.userCode = userCode; }
    public void setVoucherPhotos(List<String> voucherPhotos) { this.voucherPhotos = voucherPhotos; }
    public void setWarehouseCode(String warehouseCode) { this.warehouseCode = warehouseCode; }
    public void setWarehouseName(String warehouseName) { this.warehouseName = warehouseName; }
}
