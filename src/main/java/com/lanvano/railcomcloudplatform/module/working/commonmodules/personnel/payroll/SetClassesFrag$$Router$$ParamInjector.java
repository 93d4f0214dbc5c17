/*
 * Reads "position" from the fragment arguments into SetClassesFrag.position, keeping the current
 * value when the key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class SetClassesFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    SetClassesFrag t = (SetClassesFrag) target;
    Bundle bundle = t.getArguments();
    t.position = bundle.getInt("position", t.position);
  }
}
