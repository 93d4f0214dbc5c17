/*
 * Copies CheckDepartmentFrag's argument bundle into its package-private fields. The serializable
 * list under "DeptList" becomes deptList. The string under "groupCode" becomes groupCode, which
 * keeps its current value when that key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.DeptListItem;

import java.util.ArrayList;

public class CheckDepartmentFrag$$Router$$ParamInjector implements ParamInjector {

  @Override
  public void inject(Object target) {
    CheckDepartmentFrag substitute = (CheckDepartmentFrag) target;
    Bundle bundle = substitute.getArguments();
    substitute.deptList = (ArrayList<DeptListItem>) bundle.getSerializable("DeptList");
    substitute.groupCode = bundle.getString("groupCode", substitute.groupCode);
  }

}
