/*
 * Gives BaseResponse a paged Content type: a total count and one page of SYNSupplementaryExam
 * rows, with setters that return the Content for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.SYNSupplementaryExam;

import java.util.List;

public class SYNSupplementaryExamRes  extends BaseResponse<SYNSupplementaryExamRes.Content>{
    /**
     * A non-static inner class, so code that creates one needs an enclosing response, e.g. res.new
     * Content(); total reads 0 when never set.
     */
    public class Content{
        private int total;
        private List<SYNSupplementaryExam> rows;

        public int getTotal() {
            return total;
        }

        public SYNSupplementaryExamRes.Content setTotal(int total) {
            this.total = total;
            return this;
        }

        public List<SYNSupplementaryExam> getRows() {
            return rows;
        }

        public SYNSupplementaryExamRes.Content setRows(List<SYNSupplementaryExam> rows) {
            this.rows = rows;
            return this;
        }
    }
}
