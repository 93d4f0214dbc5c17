/*
 * Copies the launching intent's extras into SearchStaffAttendanceAct's fields: the "DeptList"
 * serializable into deptList, and the "type" and "groupCode" strings, which keep their current
 * values when those keys are absent. The activity calls this through Router.injectParams.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.DeptListItem;

import java.util.ArrayList;

public class SearchStaffAttendanceAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    SearchStaffAttendanceAct t = (SearchStaffAttendanceAct) target;
    Bundle bundle = t.getIntent().getExtras();
    t.deptList = (ArrayList<DeptListItem>) bundle.getSerializable("DeptList");
    t.type = bundle.getString("type", t.type);
    t.groupCode = bundle.getString("groupCode", t.groupCode);
  }
}
