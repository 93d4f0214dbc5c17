package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.d.a_2;

public class CityDetailFrag$$Router$$ParamInjector implements a_2 {
    public CityDetailFrag$$Router$$ParamInjector() {
    }

    @Override
    public void a(Object target) {
        CityDetailFrag t = (CityDetailFrag)target;
        // getArguments() is null if the fragment was built without arguments. A missing key keeps
        // the field's value.
        Bundle extras = t.getArguments();
        t.refCode = extras.getString("refCode", t.refCode);
        t.taskId = extras.getString("taskId", t.taskId);
    }
}
