/*
 * Copies the "status", "workCode" and "flag" intent extras into the matching fields of the
 * activity. When a key is absent, the field's current value is passed as the default, so the field
 * keeps it.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class InspectionOrderdetailsAct$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object activityInstance) {
        InspectionOrderdetailsAct activity$$ = (InspectionOrderdetailsAct) activityInstance;
        Bundle bundle$$ = activity$$.getIntent().getExtras();
        activity$$.status = bundle$$.getString("status", activity$$.status);
        activity$$.workCode = bundle$$.getString("workCode", activity$$.workCode);
        activity$$.flag = bundle$$.getBoolean("flag", activity$$.flag);
    }
}
