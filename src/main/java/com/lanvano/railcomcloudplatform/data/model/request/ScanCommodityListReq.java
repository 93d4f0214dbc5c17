/*
 * Holds the four values sent when a commodity barcode is scanned, as public fields set by the
 * constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.google.gson.annotations.SerializedName;

public class ScanCommodityListReq {

    public ScanCommodityListReq(String userCode, String barCode, String modelType, String callInCode) {
        this.userCode = userCode;
        this.barCode = barCode;
        this.modelType = modelType;
        this.callInCode = callInCode;
    }

    public String userCode;
    /**
     * Gson writes barCode under the JSON name code.
     */
    @SerializedName(value = "code")
    public String barCode;
    public String modelType;
    public String callInCode;


}
