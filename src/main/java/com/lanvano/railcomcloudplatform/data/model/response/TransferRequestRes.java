package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.TransferRequestBean;

/**
 * 划转申请
 */
public class TransferRequestRes extends BaseResponse<TransferRequestBean>{
}
