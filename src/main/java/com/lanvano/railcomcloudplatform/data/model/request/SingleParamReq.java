package com.lanvano.railcomcloudplatform.data.model.request;

import com.b.c.a.c_2;

public class SingleParamReq {
    /**
     * Despite the generic field name, the annotation value is fixed to "planCode".
     */
    @c_2(a = "planCode")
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
