package com.lanvano.railcomcloudplatform.data.model.response;

public class SalesOutTypeRes {
    private String outType;
    private String outTypeName;

    public String getOutType() { return outType; }
    public String getOutTypeName() { return outTypeName; }
}
