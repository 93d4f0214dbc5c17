/*
 * Holds one page of results for a list query: a total count and the LearnFieldInfo rows of the
 * page, kept in Content, which is the type argument given to BaseResponse.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.LearnFieldInfo;

import java.util.List;

public class LearnFieldInfoRes extends BaseResponse<LearnFieldInfoRes.Content>{
    /**
     * Content is a non-static inner class, so each instance is tied to an enclosing
     * LearnFieldInfoRes and cannot be created without one.
     */
    public class Content{
        private int total;
        private List<LearnFieldInfo> rows;

        public int getTotal() {
            return total;
        }

        public Content setTotal(int total) {
            this.total = total;
            return this;
        }

        public List<LearnFieldInfo> getRows() {
            return rows;
        }

        public Content setRows(List<LearnFieldInfo> rows) {
            this.rows = rows;
            return this;
        }
    }
}
