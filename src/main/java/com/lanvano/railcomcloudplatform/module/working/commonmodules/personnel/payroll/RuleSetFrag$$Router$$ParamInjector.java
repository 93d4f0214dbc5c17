/*
 * Copies the router's arguments Bundle into RuleSetFrag's package-private fields. The three lists
 * come from serializable extras, while groupName and groupCode keep their current values when the
 * Bundle has no such key.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

import java.util.ArrayList;

public class RuleSetFrag$$Router$$ParamInjector implements ParamInjector {

  @Override
  public void inject(Object obj) {
    RuleSetFrag target = (RuleSetFrag) obj;
    Bundle bundle = target.getArguments();
    target.deptList = (ArrayList) bundle.getSerializable("DeptList");
    target.qtList = (ArrayList) bundle.getSerializable("QTList");
    target.wxList = (ArrayList) bundle.getSerializable("WXList");
    target.groupName = bundle.getString("groupName",target.groupName);
    target.groupCode = bundle.getString("groupCode",target.groupCode);
  }
}
