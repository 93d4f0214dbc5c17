/*
 * Holds support code, grid code, a search name and user code as public fields; under Gson,
 * searchName travels as the JSON key userName.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

import com.google.gson.annotations.SerializedName;

public class TransferringReceiverListReq {
    public String supportCode;
    public String gridCode;
    @SerializedName(value = "userName")
    public String searchName;
    public String userCode;
}
