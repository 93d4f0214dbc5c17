/*
 * Holds a start date string and an end date string, both set once in the constructor, with no
 * getters or setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class CheckHolidaysReq {
    private String startDate;
    private String endDate;

    public CheckHolidaysReq(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
