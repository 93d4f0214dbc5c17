/*
 * Wraps one string value in a request object that has a getter and a chained setter.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.google.gson.annotations.SerializedName;

public class SingleParamReq {
    /**
     * Gson writes parameter under the JSON name planCode.
     */
    @SerializedName(value = "planCode")
    private String parameter;

    public SingleParamReq(String parameter) {
        this.parameter = parameter;
    }

    public String getParameter() {
        return parameter;
    }

    public SingleParamReq setParameter(String parameter) {
        this.parameter = parameter;
        return this;
    }
}
