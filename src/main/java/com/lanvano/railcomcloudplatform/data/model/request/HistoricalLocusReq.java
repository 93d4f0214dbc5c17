/*
 * Pairs a user code with a locus date string; setters return this for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.google.gson.annotations.SerializedName;

public class HistoricalLocusReq {

    private String userCode;

    /**
     * Gson reads and writes this field under the JSON key time instead of locusDate, so the Java
     * field name can change without altering the JSON.
     */
    @SerializedName(value = "time")
    private String locusDate;

    public HistoricalLocusReq(String userCode, String locusDate) {
        this.userCode = userCode;
        this.locusDate = locusDate;
    }

    public String getUserCode() {
        return userCode;
    }

    public HistoricalLocusReq setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public String getLocusDate() {
        return locusDate;
    }

    public HistoricalLocusReq setLocusDate(String locusDate) {
        this.locusDate = locusDate;
        return this;
    }


}
