/*
 * Holds one community record as plain strings, including coordinates, counts and yes-or-no style
 * fields. Each field has a getter and a setter that returns the same object for chaining. Nothing
 * is validated, parsed or derived: each setter stores its argument as given, null included, and
 * each getter returns it unchanged. The class defines no equals or hashCode, so two items with
 * identical fields are still distinct as map keys and in set lookups.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class CommunityListItem {

    /**
     * id and communityId are separate fields with no link between them; setting one leaves the
     * other as it was.
     */
    private String id;
    private String communityId;
    /**
     * community, communityAlias and village are three independent name strings; none falls back to
     * another when it is null.
     */
    private String community;
    private String villageCode;
    /**
     * Kept apart from residentNetworkType; the class never copies one into the other.
     */
    private String broadbandType;

    //小区网络类型
    private  String residentNetworkType;
    private String detailedAddress;
    private String gridName;
    private String managementAreaCode;
    private String normal;
    private String regionalName;
    private String doorNumber;
    /**
     * Held as text even though it reads as a count. Callers that do arithmetic must parse it and
     * handle null or non-numeric values themselves.
     */
    private String populationSize;
    private String remark;

    /**
     * Coordinates are strings, so no range check applies. A value such as "30.5" must be parsed by
     * the caller before use, and a null or empty value fails there, not here.
     */
    private String latitude;
    private String longitude;
    private String communityAlias;
    /**
     * Another count stored as text, like populationSize, under this exact spelling in both its
     * getter and setter.
     */
    private String numberouseholds;
    private String customerType;
    /**
     * A status held as free text. The class defines no allowed values, so any string, null
     * included, is accepted.
     */
    private String generationDimensionAuditStatus;
    /**
     * This field, whetherThePlotIsFormed and whetherTheNationalStandardArea are strings rather
     * than booleans. A missing value is null instead of false, and checks must compare text.
     */
    private String hasItBeenCensuses;
    private String coverageInResidentialArea;
    private String communityQuality;
    private String cellCoverageType;
    private String cellBlindSpotInformation;
    private String residentialProjectInformation;
    private String residentialDistrictCommitteeName;
    private String whetherThePlotIsFormed;
    private String cooperativeUnit;
    
    /**
     * city, areaName and regionalName are separate strings. Nothing here keeps them consistent
     * with each other or with managementAreaCode.
     */
    private String city;
    private String constructionMode;
    private String whetherTheNationalStandardArea;
    /**
     * crUserCode with createTime and upUserCode with updateTime form two pairs. The class fills
     * neither pair itself and does not check that updateTime comes after createTime.
     */
    private String crUserCode;
    /**
     * Times are unparsed strings. Sorting them by string comparison is correct only if every value
     * uses the same fixed-width format.
     */
    private String createTime;
    private String upUserCode;
    private String updateTime;
    private String areaName;

    public String getId() {
        return id;
    }

    /**
     * Returns this, so setters can be chained, as in new
     * CommunityListItem().setId("1").setCommunity("A"). The caller gets back the same instance,
     * not a copy.
     */
    public CommunityListItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getCommunityId() {
        return communityId;
    }

    public CommunityListItem setCommunityId(String communityId) {
        this.communityId = communityId;
        return this;
    }

    public String getCommunity() {
        return community;
    }

    public CommunityListItem setCommunity(String community) {
        this.community = community;
        return this;
    }

    public String getVillageCode() {
        return villageCode;
    }

    public CommunityListItem setVillageCode(String villageCode) {
        this.villageCode = villageCode;
        return this;
    }

    public String getBroadbandType() {
        return broadbandType;
    }

    public CommunityListItem setBroadbandType(String broadbandType) {
        this.broadbandType = broadbandType;
        return this;
    }

    public String getResidentNetworkType() {
        return residentNetworkType;
    }

    public CommunityListItem setResidentNetworkType(String residentNetworkType) {
        this.residentNetworkType = residentNetworkType;
        return this;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public CommunityListItem setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
        return this;
    }

    public String getGridName() {
        return gridName;
    }

    public CommunityListItem setGridName(String gridName) {
        this.gridName = gridName;
        return this;
    }

    public String getManagementAreaCode() {
        return managementAreaCode;
    }

    public CommunityListItem setManagementAreaCode(String managementAreaCode) {
        this.managementAreaCode = managementAreaCode;
        return this;
    }

    public String getNormal() {
        return normal;
    }

    public CommunityListItem setNormal(String normal) {
        this.normal = normal;
        return this;
    }

    public String getRegionalName() {
        return regionalName;
    }

    public CommunityListItem setRegionalName(String regionalName) {
        this.regionalName = regionalName;
        return this;
    }

    public String getDoorNumber() {
        return doorNumber;
    }

    public CommunityListItem setDoorNumber(String doorNumber) {
        this.doorNumber = doorNumber;
        return this;
    }

    public String getPopulationSize() {
        return populationSize;
    }

    public CommunityListItem setPopulationSize(String populationSize) {
        this.populationSize = populationSize;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public CommunityListItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Stores the text as given. Latitude and longitude are set separately, so one can change
     * without the other and a half-updated position is possible.
     */
    public CommunityListItem setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getLongitude() {
        return longitude;
    }

    public CommunityListItem setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public String getCommunityAlias() {
        return communityAlias;
    }

    public CommunityListItem setCommunityAlias(String communityAlias) {
        this.communityAlias = communityAlias;
        return this;
    }

    public String getNumberouseholds() {
        return numberouseholds;
    }

    public CommunityListItem setNumberouseholds(String numberouseholds) {
        this.numberouseholds = numberouseholds;
        return this;
    }

    public String getCustomerType() {
        return customerType;
    }

    public CommunityListItem setCustomerType(String customerType) {
        this.customerType = customerType;
        return this;
    }

    public String getGenerationDimensionAuditStatus() {
        return generationDimensionAuditStatus;
    }

    public CommunityListItem setGenerationDimensionAuditStatus(String generationDimensionAuditStatus) {
        this.generationDimensionAuditStatus = generationDimensionAuditStatus;
        return this;
    }

    public String getHasItBeenCensuses() {
        return hasItBeenCensuses;
    }

    public CommunityListItem setHasItBeenCensuses(String hasItBeenCensuses) {
        this.hasItBeenCensuses = hasItBeenCensuses;
        return this;
    }

    public String getCoverageInResidentialArea() {
        return coverageInResidentialArea;
    }

    public CommunityListItem setCoverageInResidentialArea(String coverageInResidentialArea) {
        this.coverageInResidentialArea = coverageInResidentialArea;
        return this;
    }

    public String getCommunityQuality() {
        return communityQuality;
    }

    public CommunityListItem setCommunityQuality(String communityQuality) {
        this.communityQuality = communityQuality;
        return this;
    }

    public String getCellCoverageType() {
        return cellCoverageType;
    }

    public CommunityListItem setCellCoverageType(String cellCoverageType) {
        this.cellCoverageType = cellCoverageType;
        return this;
    }

    public String getCellBlindSpotInformation() {
        return cellBlindSpotInformation;
    }

    public CommunityListItem setCellBlindSpotInformation(String cellBlindSpotInformation) {
        this.cellBlindSpotInformation = cellBlindSpotInformation;
        return this;
    }

    public String getResidentialProjectInformation() {
        return residentialProjectInformation;
    }

    public CommunityListItem setResidentialProjectInformation(String residentialProjectInformation) {
        this.residentialProjectInformation = residentialProjectInformation;
        return this;
    }

    public String getResidentialDistrictCommitteeName() {
        return residentialDistrictCommitteeName;
    }

    public CommunityListItem setResidentialDistrictCommitteeName(String residentialDistrictCommitteeName) {
        this.residentialDistrictCommitteeName = residentialDistrictCommitteeName;
        return this;
    }

    public String getWhetherThePlotIsFormed() {
        return whetherThePlotIsFormed;
    }

    public CommunityListItem setWhetherThePlotIsFormed(String whetherThePlotIsFormed) {
        this.whetherThePlotIsFormed = whetherThePlotIsFormed;
        return this;
    }

    public String getCooperativeUnit() {
        return cooperativeUnit;
    }

    public CommunityListItem setCooperativeUnit(String cooperativeUnit) {
        this.cooperativeUnit = cooperativeUnit;
        return this;
    }

    public String getCity() {
        return city;
    }

    public CommunityListItem setCity(String city) {
        this.city = city;
        return this;
    }

    public String getConstructionMode() {
        return constructionMode;
    }

    public CommunityListItem setConstructionMode(String constructionMode) {
        this.constructionMode = constructionMode;
        return this;
    }

    public String getWhetherTheNationalStandardArea() {
        return whetherTheNationalStandardArea;
    }

    public CommunityListItem setWhetherTheNationalStandardArea(String whetherTheNationalStandardArea) {
        this.whetherTheNationalStandardArea = whetherTheNationalStandardArea;
        return this;
    }

    public String getCrUserCode() {
        return crUserCode;
    }

    public CommunityListItem setCrUserCode(String crUserCode) {
        this.crUserCode = crUserCode;
        return this;
    }

    public String getCreateTime() {
        return createTime;
    }

    public CommunityListItem setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getUpUserCode() {
        return upUserCode;
    }

    public CommunityListItem setUpUserCode(String upUserCode) {
        this.upUserCode = upUserCode;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public CommunityListItem setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public String getAreaName() {
        return areaName;
    }

    public CommunityListItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    /**
     * Returns null until setVillage has been called, like every other getter here.
     */
    public String getVillage() {
        return village;
    }

    public CommunityListItem setVillage(String village) {
        this.village = village;
        return this;
    }

    /**
     * Declared after the accessors but behaves like every other field: a private string with a
     * chainable setter.
     */
    private String village;

}
