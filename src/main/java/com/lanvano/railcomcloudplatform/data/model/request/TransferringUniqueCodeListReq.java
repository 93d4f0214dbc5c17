/*
 * Holds goods genre code, goods code and user code as public fields with no constructor logic.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class TransferringUniqueCodeListReq {
    public String goodsGenreCode;
    public String goodsCode;
    public String userCode;
}
