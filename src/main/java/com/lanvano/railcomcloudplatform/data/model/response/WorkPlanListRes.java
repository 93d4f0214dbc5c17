/*
 * Typed response whose content holds a list of WorkPlan items in the field plans; setPlans returns
 * the content itself so calls can chain.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.WorkPlan;

import java.util.List;

/**
 * @描述 作业计划列表
 */
public class WorkPlanListRes extends BaseResponse<WorkPlanListRes.Content> {

    public class Content {

        private List<WorkPlan> plans;

        public List<WorkPlan> getPlans() {
            return plans;
        }

        public Content setPlans(List<WorkPlan> plans) {
            this.plans = plans;
            return this;
        }
    }
}
