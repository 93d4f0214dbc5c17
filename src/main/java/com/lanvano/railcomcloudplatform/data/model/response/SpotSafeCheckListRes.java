/*
 * Gives BaseResponse a paged Content type: a total count and one page of SpotCheckWorkOrderItem
 * rows.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.SpotCheckWorkOrderItem;

import java.util.List;

public class SpotSafeCheckListRes extends BaseResponse<SpotSafeCheckListRes.Content>{
    public class Content{
        /**
         * total is kept apart from rows and nothing ties it to rows.size(); it reads 0 when never
         * set.
         */
        private int total;
        private List<SpotCheckWorkOrderItem> rows;

        public int getTotal() {
            return total;
        }

        public Content setTotal(int total) {
            this.total = total;
            return this;
        }

        public List<SpotCheckWorkOrderItem> getRows() {
            return rows;
        }

        public Content setRows(List<SpotCheckWorkOrderItem> rows) {
            this.rows = rows;
            return this;
        }
    }
}
