/*
 * Gives BaseResponse a paged Content type: a total count and one page of WaitForReviewingItem
 * rows, with setters that return the Content for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.WaitForReviewingItem;

import java.util.List;

/**
 * <p>Title:WaitForReviewingRes</p>
 * <p>Description:待审核响应参数列表</p>
 */
public class WaitForReviewingRes extends BaseResponse<WaitForReviewingRes.Content>{

    public class Content{
        /**
         * total and rows are set separately, so nothing keeps total equal to rows.size(); total
         * reads 0 when never set.
         */
        private int total;
        private List<WaitForReviewingItem> rows;

        public int getTotal() {
            return total;
        }

        public Content setTotal(int total) {
            this.total = total;
            return this;
        }

        public List<WaitForReviewingItem> getRows() {
            return rows;
        }

        public Content setRows(List<WaitForReviewingItem> rows) {
            this.rows = rows;
            return this;
        }
    }

}
