/*
 * Copies the "id", "flag" and "taskId" arguments of a SpotcheckDetailsFrag into its checkId,
 * canReview and taskId fields, keeping a field's current value when its key is absent from the
 * Bundle.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

/**
 * Automatic generated ParamInjector class.
 */
public class SpotcheckDetailsFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        SpotcheckDetailsFrag t = (SpotcheckDetailsFrag) o;
        Bundle bundle = t.getArguments();
        t.checkId = bundle.getString("id", t.checkId);
        t.canReview = bundle.getBoolean("flag", t.canReview);
        t.taskId = bundle.getString("taskId", t.taskId);
    }
}
