/*
 * Copies inCode and isEdit from the launching intent's extras into a SignPickActivity, leaving
 * either field unchanged when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class SignPickActivity$$Router$$ParamInjector implements ParamInjector {

  @Override public void inject(Object obj) {
    SignPickActivity target = (SignPickActivity) obj;
    Bundle bundle = target.getIntent().getExtras();
    target.inCode = bundle.getString("inCode", target.inCode);
    target.isEdit = bundle.getBoolean("isEdit", target.isEdit);
  }
}
