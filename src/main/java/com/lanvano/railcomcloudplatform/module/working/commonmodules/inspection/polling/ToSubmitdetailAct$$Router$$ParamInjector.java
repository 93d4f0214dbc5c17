/*
 * Copies `status`, `workCode` and `flag` from the launching Intent's extras into the activity's
 * package-private fields, keeping each field's current value when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class ToSubmitdetailAct$$Router$$ParamInjector implements ParamInjector{
    @Override
    public void inject(Object target) {
        ToSubmitdetailAct t = (ToSubmitdetailAct) target;
        Bundle extras = t.getIntent().getExtras();
        t.status = extras.getString("status", t.status);
        t.workCode = extras.getString("workCode", t.workCode);
        t.flag = extras.getBoolean("flag", t.flag);
    }
}
