/*
 * Holds a support code and a goods name as public fields, both null until assigned.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class UsingStockReq {
    public String supportCode;
    public String goodsName;
}
