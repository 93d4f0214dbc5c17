/*
 * Holds goods name, goods code, call-in code and user code as public, mutable fields.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class TransferringStockReq {
    public String goodsName;
    public String goodsCode;
    public String callInCode;
    public String userCode;
}
