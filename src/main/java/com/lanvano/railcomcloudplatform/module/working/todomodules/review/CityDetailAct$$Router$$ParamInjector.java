package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.d.a_2;

public class CityDetailAct$$Router$$ParamInjector implements a_2 {
    public CityDetailAct$$Router$$ParamInjector() {
    }

    @Override
    public void a(Object target) {
        CityDetailAct t = (CityDetailAct)target;
        // The intent must carry extras, since getExtras() returns null when there are none. A
        // missing key keeps the field's current value.
        Bundle extras = t.getIntent().getExtras();
        t.refCode = extras.getString("refCode", t.refCode);
        t.taskId = extras.getString("taskId", t.taskId);
    }
}
