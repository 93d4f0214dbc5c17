/*
 * Copies the classCode extra from the launching intent into ChangeClassAct.classCode when
 * Router.injectParams runs. If the key is absent, the field keeps its current value as the
 * default.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

/**
 * Generated code, do not modify!
 *
 */
public class ChangeClassAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object component) {
    ChangeClassAct t = (ChangeClassAct) component;
    Bundle extras = t.getIntent().getExtras();
    t.classCode = extras.getString("classCode", t.classCode);
  }
}
