/*
 * Holds one page of exam list results: a total count and the PRAExamList rows of that page, kept
 * in Content, which is BaseResponse's type argument.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.PRAExamList;

import java.util.List;

public class PRAExamListRes extends BaseResponse<PRAExamListRes.Content>{
    /**
     * Non-static inner class: every Content holds a reference to an enclosing PRAExamListRes
     * instance.
     */
    public class Content{
        private int total;
        private List<PRAExamList> rows;

        public int getTotal() {
            return total;
        }

        public Content setTotal(int total) {
            this.total = total;
            return this;
        }

        public List<PRAExamList> getRows() {
            return rows;
        }

        public Content setRows(List<PRAExamList> rows) {
            this.rows = rows;
            return this;
        }
    }
}
