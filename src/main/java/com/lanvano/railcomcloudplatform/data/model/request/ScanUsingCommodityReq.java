package com.lanvano.railcomcloudplatform.data.model.request;

import com.b.c.a.c_2;

public class ScanUsingCommodityReq {

    public ScanUsingCommodityReq(String supportCode, String barCode) {
        this.supportCode = supportCode;
        this.barCode = barCode;
    }

    public String supportCode;
    /**
     * The annotation value "goodsCode" stays fixed if barCode is renamed.
     */
    @c_2(a = "goodsCode")
    public String barCode;


}
