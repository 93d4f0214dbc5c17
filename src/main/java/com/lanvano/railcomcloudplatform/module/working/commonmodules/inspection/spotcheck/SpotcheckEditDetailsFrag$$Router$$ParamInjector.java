/*
 * Copies the "id" and "procId" arguments of a SpotcheckEditDetailsFrag into its checkId and procId
 * fields, keeping a field's current value when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

/**
 * Automatic generated ParamInjector class.
 */
public class SpotcheckEditDetailsFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        SpotcheckEditDetailsFrag t = (SpotcheckEditDetailsFrag) o;
        Bundle bundle = t.getArguments();
        t.checkId = bundle.getString("id", t.checkId);
        t.procId = bundle.getString("procId", t.procId);
    }
}
