/*
 * Copies the three lists and two strings from the starting Intent's extras into the matching
 * RuleSetAct fields.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

import java.util.ArrayList;

public class RuleSetAct$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        RuleSetAct t = (RuleSetAct) target;
        Bundle extras = t.getIntent().getExtras();
        t.DeptList = (ArrayList) extras.getSerializable("DeptList");
        t.QTList = (ArrayList) extras.getSerializable("QTList");
        t.WXList = (ArrayList) extras.getSerializable("WXList");
        // For the strings, the field's current value is the default, so a missing key leaves
        // groupName or groupCode as it was.
        t.groupName = extras.getString("groupName", t.groupName);
        t.groupCode = extras.getString("groupCode", t.groupCode);
    }
}
