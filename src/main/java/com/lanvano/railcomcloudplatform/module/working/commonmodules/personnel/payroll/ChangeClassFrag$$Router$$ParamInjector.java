/*
 * Fills ChangeClassFrag.classCode from the fragment arguments, which is the bundle built by
 * Router.with in ChangeClassAct. An absent key keeps the field's current value.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

/**
 * Generated code, do not modify!
 *
 */
public class ChangeClassFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object component) {
    ChangeClassFrag t = (ChangeClassFrag) component;
    Bundle extras = t.getArguments();
    t.classCode = extras.getString("classCode", t.classCode);
  }
}
