/*
 * Copies four arguments from the fragment's Bundle into its fields: the wait-for-receiving flag,
 * the work plan id, the plan code and the status string. For each key that is absent, the field's
 * current value is passed as the default, so that value stays. The fragment must have an argument
 * Bundle before inject runs.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

// These are where the fields of your module are injected.
public class ToDoWorkPlanDetailFrag$$Router$$ParamInjector implements ParamInjector {
    @Override public void inject(Object t) {
        com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail.ToDoWorkPlanDetailFrag target = (com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail.ToDoWorkPlanDetailFrag) t;
        Bundle arguments = target.getArguments();
        // The boolean is read with getBoolean, so a missing key keeps the field's current value,
        // which is false unless set otherwise.
        target.waitForReceiving = arguments.getBoolean("KEY_BOOLEAN_EXTRA_WAIT_FOR_RECEIVING_FLAG", target.waitForReceiving);
        target.workPlanId = arguments.getString("KEY_STRING_EXTRA_WORK_PLAN_ID", target.workPlanId);
        target.planCode = arguments.getString("KEY_STRING_EXTRA_PLAN_CODE", target.planCode);
        target.status = arguments.getString("KEY_STRING_STATUS", target.status);
    }
}
