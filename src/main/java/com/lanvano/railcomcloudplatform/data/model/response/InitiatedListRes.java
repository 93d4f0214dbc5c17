/*
 * Holds one page of initiated items together with a total count, as the content type of a
 * BaseResponse.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvano.railcomcloudplatform.data.model.item.InitiatedItem;

import java.util.List;

public class InitiatedListRes extends BaseResponse<InitiatedListRes.Content> {
    public class Content {
        /**
         * total is an int, so it reads 0 when never set and cannot tell an absent count from an
         * empty one.
         */
        private int total;

        /**
         * Gson maps the JSON key rows to this field, so the key, not the field name, is what must
         * match incoming data.
         */
        @SerializedName(value = "rows")
        private List<InitiatedItem> initiatedList;

        public int getTotal() {
            return total;
        }

        public Content setTotal(int total) {
            this.total = total;
            return this;
        }

        public List<InitiatedItem> getInitiatedList() {
            return initiatedList;
        }

        public Content setInitiatedList(List<InitiatedItem> initiatedList) {
            this.initiatedList = initiatedList;
            return this;
        }
    }
}
