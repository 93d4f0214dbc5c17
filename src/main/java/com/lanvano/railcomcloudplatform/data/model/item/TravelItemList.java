/*
 * One leg of a trip: departure and arrival cities, two time strings, a remark and a vehicle name,
 * all with getters only.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class TravelItemList {
    private String arriveCity;
    private String departCity;
    private String departTime;
    private String leaveTime;
    private String remark;
    private String vehicleName;

    public String getArriveCity() { return arriveCity; }
    public String getDepartCity() { return departCity; }
    public String getDepartTime() { return departTime; }
    public String getLeaveTime() { return leaveTime; }
    public String getRemark() { return remark; }
    public String getVehicleName() { return vehicleName; }
}
