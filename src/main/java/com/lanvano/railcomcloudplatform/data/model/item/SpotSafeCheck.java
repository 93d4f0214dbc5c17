/*
 * One spot safety check record: who was checked, who created it and when, where it took place as
 * place text and coordinates, its description, remark and rectify time, two status fields, and the
 * support unit. Every field is a string with a getter only.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class SpotSafeCheck {
    private String byCheckUserCode;
    private String byCheckUserName;
    private String checkStatus;
    private String createName;
    private String createTime;
    private String description;
    private String id;
    /**
     * Coordinates are kept as strings, so a caller must parse them before placing them on a map or
     * comparing them.
     */
    private String latitude;
    private String longitude;
    private String place;
    private String rectifyTime;
    private String remark;
    private String spotCheckCode;
    private String status;
    private String supportCode;
    private String supportName;

    public String getByCheckUserCode() { return byCheckUserCode; }
    public String getByCheckUserName() { return byCheckUserName; }
    public String getCheckStatus() { return checkStatus; }
    public String getCreateName() { return createName; }
    public String getCreateTime() { return createTime; }
    public String getDescription() { return description; }
    public String getId() { return id; }
    public String getLatitude() { return latitude; }
    public String getLongitude() { return longitude; }
    public String getPlace() { return place; }
    public String getRectifyTime() { return rectifyTime; }
    public String getRemark() { return remark; }
    public String getSpotCheckCode() { return spotCheckCode; }
    public String getStatus() { return status; }
    public String getSupportCode() { return supportCode; }
    public String getSupportName() { return supportName; }
}
