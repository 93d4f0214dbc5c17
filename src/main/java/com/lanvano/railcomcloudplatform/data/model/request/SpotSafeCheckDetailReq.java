/*
 * Wraps the single id of a spot safety check, which the constructor sets and a chained setter can
 * replace.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class SpotSafeCheckDetailReq {
    private String id;

    public SpotSafeCheckDetailReq(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public SpotSafeCheckDetailReq setId(String id) {
        this.id = id;
        return this;
    }
}
