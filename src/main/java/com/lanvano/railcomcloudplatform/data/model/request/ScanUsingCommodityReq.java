/*
 * Pairs a support code with a scanned barcode, kept in public fields.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.google.gson.annotations.SerializedName;

public class ScanUsingCommodityReq {

    public ScanUsingCommodityReq(String supportCode, String barCode) {
        this.supportCode = supportCode;
        this.barCode = barCode;
    }

    public String supportCode;
    /**
     * Gson writes barCode under the JSON name goodsCode.
     */
    @SerializedName(value = "goodsCode")
    public String barCode;


}
