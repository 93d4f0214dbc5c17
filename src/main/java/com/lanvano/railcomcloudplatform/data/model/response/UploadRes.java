package com.lanvano.railcomcloudplatform.data.model.response;

import com.b.c.a.c_2;

public class UploadRes extends BaseResponse<String>{
    /**
     * Kept alongside the inherited String payload, and null until set.
     */
    @c_2(a = "originalFilename")
    private String localFileName;

    public String getLocalFileName() {
        return localFileName;
    }

    public UploadRes setLocalFileName(String localFileName) {
        this.localFileName = localFileName;
        return this;
    }
}
