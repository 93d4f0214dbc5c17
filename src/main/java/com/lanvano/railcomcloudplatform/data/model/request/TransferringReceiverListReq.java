package com.lanvano.railcomcloudplatform.data.model.request;

import com.b.c.a.c_2;

/**
 * Has public fields and the default constructor, so every field is null until assigned.
 */
public class TransferringReceiverListReq {
    public String supportCode;
    public String gridCode;
    @c_2(a = "userName")
    public String searchName;
    public String userCode;
}
