/*
 * Copies the "refCode" and "taskId" strings from the fragment's arguments Bundle into
 * SalesOutboundDetailFrag's fields; a missing key keeps that field's current value.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.initiate;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class SalesOutboundDetailFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        SalesOutboundDetailFrag injectTarget = (SalesOutboundDetailFrag) target;
        Bundle bundle = injectTarget.getArguments();
        injectTarget.refCode = bundle.getString("refCode", injectTarget.refCode);
        injectTarget.taskId = bundle.getString("taskId", injectTarget.taskId);
    }
}
