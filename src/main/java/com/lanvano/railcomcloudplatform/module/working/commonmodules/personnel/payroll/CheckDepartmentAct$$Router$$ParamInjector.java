/*
 * Copies the DeptList and groupCode extras from the launching intent into CheckDepartmentAct. A
 * missing DeptList leaves deptList null, while a missing groupCode keeps the field's current
 * value.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.DeptListItem;

import java.util.ArrayList;

/**
 * Generated code, do not modify!
 *
 */
public class CheckDepartmentAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object component) {
    CheckDepartmentAct t = (CheckDepartmentAct) component;
    Bundle extras = t.getIntent().getExtras();
    t.deptList = (ArrayList<DeptListItem>) extras.getSerializable("DeptList");
    t.groupCode = extras.getString("groupCode", t.groupCode);
  }
}
