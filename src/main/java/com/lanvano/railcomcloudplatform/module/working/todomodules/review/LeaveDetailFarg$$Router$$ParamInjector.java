/*
 * Sets a LeaveDetailFarg's refCode and taskId from its fragment arguments; passing the field as
 * the default keeps it unchanged when an entry is missing or null.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class LeaveDetailFarg$$Router$$ParamInjector implements ParamInjector {
    public LeaveDetailFarg$$Router$$ParamInjector() {
    }

    @Override
    public void inject(Object target) {
        LeaveDetailFarg t = (LeaveDetailFarg)target;
        Bundle extras = t.getArguments();
        t.refCode = extras.getString("refCode", t.refCode);
        t.taskId = extras.getString("taskId", t.taskId);
    }
}
