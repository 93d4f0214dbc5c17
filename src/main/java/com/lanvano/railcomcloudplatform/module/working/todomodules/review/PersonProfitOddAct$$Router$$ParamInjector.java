package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.d.a_2;

public class PersonProfitOddAct$$Router$$ParamInjector implements a_2 {
    public PersonProfitOddAct$$Router$$ParamInjector() {
    }

    @Override
    public void a(Object target) {
        PersonProfitOddAct t = (PersonProfitOddAct)target;
        // The intent must carry extras, since getExtras() returns null when there are none. A
        // missing key, including ActionCode, keeps the field's current value.
        Bundle extras = t.getIntent().getExtras();
        t.refCode = extras.getString("refCode", t.refCode);
        t.taskId = extras.getString("taskId", t.taskId);
        t.ActionCode = extras.getString("ActionCode", t.ActionCode);
    }
}
