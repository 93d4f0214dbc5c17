package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.polling;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class ToReviewdetailAct$$Router$$ParamInjector implements ParamInjector {
    @Override public void inject(Object o) {
        ToReviewdetailAct t = (ToReviewdetailAct)o;
        // getExtras returns null when the intent carries no extras; the fields then keep
        // their current values.
        Bundle extras = t.getIntent().getExtras();
        if (extras == null) {
            return;
        }
        // A missing key keeps the field's current value: null for the strings, false for flag.
        t.status = extras.getString("status", t.status);
        t.workCode = extras.getString("workCode", t.workCode);
        t.flag = extras.getBoolean("flag", t.flag);
    }
}
