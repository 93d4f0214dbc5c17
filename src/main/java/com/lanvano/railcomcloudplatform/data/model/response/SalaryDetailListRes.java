/*
 * Gives BaseResponse a Content type whose only field is a list of SalaryDetail items.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvano.railcomcloudplatform.data.model.item.SalaryDetail;

import java.util.List;

/**
 * <p>Title:SalaryDetailListRes</p>
 * <p>Description: 工资明细响应参数列表</p>
 */
public class SalaryDetailListRes extends BaseResponse<SalaryDetailListRes.Content> {
    public class Content {
        /**
         * Gson maps the JSON key rows onto salaryDetailList, so the field can be renamed, but the
         * annotation value has to keep matching the payload key.
         */
        @SerializedName(value = "rows")
        private List<SalaryDetail> salaryDetailList;

        public List<SalaryDetail> getSalaryDetailList() {
            return salaryDetailList;
        }

        public Content setSalaryDetailList(List<SalaryDetail> salaryDetailList) {
            this.salaryDetailList = salaryDetailList;
            return this;
        }
    }
}
