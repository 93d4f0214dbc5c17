/*
 * Reads the "position" int from the intent extras into SetClassesAct.position, keeping the field's
 * current value when the key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class SetClassesAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    SetClassesAct t = (SetClassesAct) target;
    Bundle bundle = t.getIntent().getExtras();
    t.position = bundle.getInt("position", t.position);
  }
}
