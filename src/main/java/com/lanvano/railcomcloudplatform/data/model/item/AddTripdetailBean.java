/*
 * Holds one leg of a trip as six strings: departure and arrival city, two time strings, vehicle
 * and remark. There are setters only, and every field stays null until its setter runs.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class AddTripdetailBean {
    private String arriveCity;
    private String departCity;
    private String departTime;
    private String leaveTime;
    private String remark;
    private String vehicle;

    public void setArriveCity(String arriveCity) { this.arriveCity = arriveCity; }
    public void setDepartCity(String departCity) { this.departCity = departCity; }
    public void setDepartTime(String departTime) { this.departTime = departTime; }
    public void setLeaveTime(String leaveTime) { this.leaveTime = leaveTime; }
    public void setRemark(String remark) { this.remark = remark; }
    public void setVehicle(String vehicle) { this.vehicle = vehicle; }
}
