/*
 * Holds the payroll entries returned in a response, kept in Content as BaseResponse's type
 * argument.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.lanvano.railcomcloudplatform.data.model.item.Payroll;

import java.util.List;

public class PayrollListRes extends BaseResponse<PayrollListRes.Content> {

    public class Content {
        /**
         * Gson fills this field from the JSON key "rows", so the Java name can differ from the
         * wire name; renaming the field has no effect on parsing, but changing this value does.
         */
        @SerializedName(value = "rows")
        private List<Payroll> payrollList;

        public List<Payroll> getPayrollList() {
            return payrollList;
        }

        public Content setPayrollList(List<Payroll> payrollList) {
            this.payrollList = payrollList;
            return this;
        }
    }
}
