/*
 * Copies the "id" and "procId" intent extras of a SpotcheckEditDetailsAct into its checkId and
 * procId fields, keeping a field's current value when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

/**
 * Automatic generated ParamInjector class.
 */
public class SpotcheckEditDetailsAct$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        SpotcheckEditDetailsAct t = (SpotcheckEditDetailsAct) o;
        Bundle bundle = t.getIntent().getExtras();
        t.checkId = bundle.getString("id", t.checkId);
        t.procId = bundle.getString("procId", t.procId);
    }
}
