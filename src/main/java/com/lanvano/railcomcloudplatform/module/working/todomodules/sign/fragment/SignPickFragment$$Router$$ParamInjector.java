/*
 * Copies the "inCode" and "isEdit" values from a SignPickFragment's arguments Bundle into its
 * fields, keeping each field's current value when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class SignPickFragment$$Router$$ParamInjector implements  ParamInjector {

  @Override
  public void inject(final Object target) {
    SignPickFragment t = (SignPickFragment) target;
    Bundle arguments = t.getArguments();
    t.inCode = arguments.getString("inCode", t.inCode);
    t.isEdit = arguments.getBoolean("isEdit", t.isEdit);
  }
}
