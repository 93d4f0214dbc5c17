package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

// These are where the fields of your module are injected.
public class WorkPlanDetailAct$$Router$$ParamInjector implements ParamInjector {
    @Override public void inject(Object t) {
        com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail.WorkPlanDetailAct target = (com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.workplan.detail.WorkPlanDetailAct) t;
        // The values read here are forwarded unchanged as arguments to whichever fragment the
        // activity creates.
        Bundle extras = target.getIntent().getExtras();
        target.todoFlag = extras.getBoolean("KEY_BOOLEAN_EXTRA_TODO_FLAG", target.todoFlag);
        target.waitForReceivingFlag = extras.getBoolean("KEY_BOOLEAN_EXTRA_WAIT_FOR_RECEIVING_FLAG", target.waitForReceivingFlag);
        target.workPlanId = extras.getString("KEY_STRING_EXTRA_WORK_PLAN_ID", target.workPlanId);
        target.planCode = extras.getString("KEY_STRING_EXTRA_PLAN_CODE", target.planCode);
        target.status = extras.getString("KEY_STRING_STATUS", target.status);
    }
}
