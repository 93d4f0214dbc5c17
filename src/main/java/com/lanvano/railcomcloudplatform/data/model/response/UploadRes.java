/*
 * A BaseResponse with a String payload that also carries localFileName, which Gson fills from the
 * JSON key originalFilename.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.google.gson.annotations.SerializedName;

public class UploadRes extends BaseResponse<String>{
    @SerializedName(value = "originalFilename")
    private String localFileName;

    public String getLocalFileName() {
        return localFileName;
    }

    public UploadRes setLocalFileName(String localFileName) {
        this.localFileName = localFileName;
        return this;
    }
}
