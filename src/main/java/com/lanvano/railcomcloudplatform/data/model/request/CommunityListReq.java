/*
 * Bundles an area code and a free-form parameter string for a community list request. Both are set
 * by the constructor and can be replaced through chainable setters.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class CommunityListReq {

    private String areaCode;
    private String parameter;

    public CommunityListReq(String areaCode, String parameter) {
        this.areaCode = areaCode;
        this.parameter = parameter;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public CommunityListReq setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public String getParameter() {
        return parameter;
    }

    public CommunityListReq setParameter(String parameter) {
        this.parameter = parameter;
        return this;
    }
}
