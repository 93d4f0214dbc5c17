/*
 * Copies the "refCode" and "taskId" strings from the launching Intent's extras into
 * SalesOutboundDetailAct's fields; a missing key leaves that field's current value in place.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.initiate;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class SalesOutboundDetailAct$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        SalesOutboundDetailAct injectTarget = (SalesOutboundDetailAct) target;
        Bundle bundle = injectTarget.getIntent().getExtras();
        injectTarget.refCode = bundle.getString("refCode", injectTarget.refCode);
        injectTarget.taskId = bundle.getString("taskId", injectTarget.taskId);
    }
}
