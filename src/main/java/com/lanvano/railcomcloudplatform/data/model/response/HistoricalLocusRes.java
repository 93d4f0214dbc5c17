/*
 * Wraps a list of location points as the content type of a BaseResponse.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvano.railcomcloudplatform.data.model.LocationBean;

import java.util.List;

public class HistoricalLocusRes extends BaseResponse<HistoricalLocusRes.Content> {

    public class Content {

        /**
         * Gson fills this field from the JSON key trajectorys rather than the field name, so the
         * key must stay as written.
         */
        @SerializedName(value = "trajectorys")
        private List<LocationBean> locationList;

        public List<LocationBean> getLocationList() {
            return locationList;
        }

        public Content setLocationList(List<LocationBean> locationList) {
            this.locationList = locationList;
            return this;
        }
    }
}
