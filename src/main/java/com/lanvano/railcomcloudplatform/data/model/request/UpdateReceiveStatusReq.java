/*
 * Pairs a receiver code with a type string; both come from the constructor and can be replaced
 * through setters that return this.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class UpdateReceiveStatusReq {
    private String receiverCode;
    private String type;

    /**
     * Both arguments are Strings, so receiverCode must come first; swapping them is not caught.
     */
    public UpdateReceiveStatusReq(String receiverCode, String type) {
        this.receiverCode = receiverCode;
        this.type = type;
    }

    public String getReceiverCode() {
        return receiverCode;
    }

    public UpdateReceiveStatusReq setReceiverCode(String receiverCode) {
        this.receiverCode = receiverCode;
        return this;
    }

    public String getType() {
        return type;
    }

    public UpdateReceiveStatusReq setType(String type) {
        this.type = type;
        return this;
    }
}
