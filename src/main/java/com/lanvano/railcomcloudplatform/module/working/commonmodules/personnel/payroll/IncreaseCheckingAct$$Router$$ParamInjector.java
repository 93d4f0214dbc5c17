/*
 * Reads the "groupCode" string extra from IncreaseCheckingAct's launching intent into its
 * groupCode field, keeping the current value when the key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import com.chenenyu.router.template.ParamInjector;

public class IncreaseCheckingAct$$Router$$ParamInjector implements ParamInjector {

  @Override
  public void inject(Object target) {
    IncreaseCheckingAct substitute = (IncreaseCheckingAct) target;
    substitute.groupCode = substitute.getIntent().getExtras().getString("groupCode", substitute.groupCode);
  }

}
