/*
 * Copies the four routed intent extras into the matching fields of StaffAttendanceAct. That
 * activity calls Router.injectParams before it reads those fields.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

import java.util.ArrayList;

public class StaffAttendanceAct$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object obj) {
        StaffAttendanceAct act = ((StaffAttendanceAct) obj);
        Bundle extras = act.getIntent().getExtras();
        // Fills the activity's routed parameters from the intent extras
        act.deptList = (ArrayList) (extras.getSerializable("DeptList"));
        // The two string extras keep the field's current value when their key is absent. The two
        // list extras become null instead.
        act.type = (String) (extras.getString("type", act.type));
        act.sendOtherList = (ArrayList) (extras.getSerializable("send_other_list"));
        act.groupCode = (String) (extras.getString("groupCode", act.groupCode));
    }

}
