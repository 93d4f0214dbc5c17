/*
 * Holds one page of inspection entries and their total count as the content type of a
 * BaseResponse.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvano.railcomcloudplatform.data.model.item.Inspection;

import java.util.List;

public class InspectionListRes extends BaseResponse<InspectionListRes.Content> {
    public class Content {
        /**
         * total is a primitive int, so it defaults to 0 and is never recounted from
         * inspectionList.
         */
        private int total;

        /**
         * The JSON key rows fills inspectionList through Gson, so renaming the field leaves the
         * mapping intact.
         */
        @SerializedName(value = "rows")
        private List<Inspection> inspectionList;

        public int getTotal() {
            return total;
        }

        public Content setTotal(int total) {
            this.total = total;
            return this;
        }

        public List<Inspection> getInspectionList() {
            return inspectionList;
        }

        public Content setInspectionList(List<Inspection> inspectionList) {
            this.inspectionList = inspectionList;
            return this;
        }
    }
}
