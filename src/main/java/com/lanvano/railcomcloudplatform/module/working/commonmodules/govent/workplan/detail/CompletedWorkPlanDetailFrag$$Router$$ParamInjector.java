/*
 * Copies the work plan id and plan code from the fragment's argument Bundle into the matching
 * fields of the fragment passed to inject. A key that is absent keeps whatever value the field
 * already held, because that value is the fallback.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

// These are where the fields of your module are injected.
public class CompletedWorkPlanDetailFrag$$Router$$ParamInjector implements ParamInjector {
    @Override public void inject(Object t) {
        com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail.CompletedWorkPlanDetailFrag target = (com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail.CompletedWorkPlanDetailFrag) t;
        // The fragment must have an argument Bundle before inject runs, because the Bundle is used
        // directly with no null check.
        Bundle arguments = target.getArguments();
        target.workPlanId = arguments.getString("KEY_STRING_EXTRA_WORK_PLAN_ID", target.workPlanId);
        target.planCode = arguments.getString("KEY_STRING_EXTRA_PLAN_CODE", target.planCode);
    }
}
