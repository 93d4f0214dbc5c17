/*
 * Typed response whose content holds a list of WorkReply items; setWorkReplyList returns the
 * content itself so calls can chain.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvano.railcomcloudplatform.data.model.item.WorkReply;

import java.util.List;

/**
 * @描述 答复列表
 */
public class WorkReplyListRes extends BaseResponse<WorkReplyListRes.Content> {

    public class Content {

        /**
         * Gson reads and writes this list under the JSON key plans, not under the field's own
         * name.
         */
        @SerializedName("plans")
        private List<WorkReply> workReplyList;

        public List<WorkReply> getWorkReplyList() {
            return workReplyList;
        }

        public Content setWorkReplyList(List<WorkReply> workReplyList) {
            this.workReplyList = workReplyList;
            return this;
        }
    }
}
