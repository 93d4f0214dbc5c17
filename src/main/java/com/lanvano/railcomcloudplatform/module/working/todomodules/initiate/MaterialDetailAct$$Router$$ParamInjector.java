/*
 * Copies the refCode and taskId extras from the activity's launch intent into the matching
 * MaterialDetailAct fields.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.initiate;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class MaterialDetailAct$$Router$$ParamInjector implements ParamInjector {

    @Override public void inject(Object o) {
        MaterialDetailAct target = (MaterialDetailAct) o;
        Bundle extras = target.getIntent().getExtras();
        // A missing key leaves the field's current value in place.
        target.refCode = extras.getString("refCode", target.refCode);
        target.taskId = extras.getString("taskId", target.taskId);
    }
}
