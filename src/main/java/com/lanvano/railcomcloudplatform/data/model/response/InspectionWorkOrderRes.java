/*
 * Holds a page of inspection work order rows and their total as the content type of a
 * BaseResponse.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.InspectionWorkOrderItem;

import java.util.List;

public class InspectionWorkOrderRes extends BaseResponse<InspectionWorkOrderRes.Content> {

    public class Content {
        private int total;
        /**
         * rows is stored by reference and is null until set; total is separate and defaults to 0,
         * so it is not kept in step with the list size.
         */
        private List<InspectionWorkOrderItem> rows;

        public int getTotal() {
            return total;
        }

        public Content setTotal(int total) {
            this.total = total;
            return this;
        }

        public List<InspectionWorkOrderItem> getRows() {
            return rows;
        }

        public Content setRows(List<InspectionWorkOrderItem> rows) {
            this.rows = rows;
            return this;
        }
    }
}
