/*
 * Copies refCode and taskId from a ReturnsDetailAct's intent extras into its fields, and keeps the
 * existing value for any key that is missing.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class ReturnsDetailAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object object) {
    ReturnsDetailAct t = (ReturnsDetailAct) object;
    Bundle bundle = t.getIntent().getExtras();
    t.refCode = bundle.getString("refCode", t.refCode);
    t.taskId = bundle.getString("taskId", t.taskId);
  }
}
