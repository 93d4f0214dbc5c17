/*
 * Response whose payload is one page of addresses plus a total count, carried inside BaseResponse
 * as a Content object.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvano.railcomcloudplatform.data.model.LocationBean;

import java.util.List;

public class AddrListRes extends BaseResponse<AddrListRes.Content> {

    public class Content{
        /**
         * Gson fills this list from the JSON key rows.
         */
        @SerializedName("rows")
        private List<LocationBean> addrList; //地址详情列表

        /**
         * Count sent alongside the rows; nothing here ties it to the size of addrList, so it can
         * exceed one page.
         */
        private int total;

        public int getTotal() {
            return total;
        }

        public Content setTotal(int total) {
            this.total = total;
            return this;
        }

        public List<LocationBean> getAddrList() {
            return addrList;
        }

        public Content setAddrList(List<LocationBean> addrList) {
            this.addrList = addrList;
            return this;
        }
    }
}
