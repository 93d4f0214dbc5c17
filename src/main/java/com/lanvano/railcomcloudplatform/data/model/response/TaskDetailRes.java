/*
 * Gives BaseResponse a Content type holding a single TaskDetail, which Gson fills from the JSON
 * key workPlanInfo.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvano.railcomcloudplatform.data.model.item.TaskDetail;

public class TaskDetailRes extends BaseResponse<TaskDetailRes.Content>{
    public class Content{
        /**
         * Renaming the field is harmless, but changing the key breaks the mapping.
         */
        @SerializedName(value = "workPlanInfo")
        private TaskDetail taskDetail;

        public TaskDetail getTaskDetail() {
            return taskDetail;
        }

        public Content setTaskDetail(TaskDetail taskDetail) {
            this.taskDetail = taskDetail;
            return this;
        }
    }
}
