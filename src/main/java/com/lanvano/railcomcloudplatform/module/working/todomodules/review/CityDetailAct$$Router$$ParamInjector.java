/*
 * Copies the refCode and taskId extras from a CityDetailAct's intent into its fields; getString
 * keeps a field's current value when its key is missing or null.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class CityDetailAct$$Router$$ParamInjector implements ParamInjector {
    public CityDetailAct$$Router$$ParamInjector() {
    }

    @Override
    public void inject(Object target) {
        CityDetailAct t = (CityDetailAct)target;
        Bundle extras = t.getIntent().getExtras();
        t.refCode = extras.getString("refCode", t.refCode);
        t.taskId = extras.getString("taskId", t.taskId);
    }
}
