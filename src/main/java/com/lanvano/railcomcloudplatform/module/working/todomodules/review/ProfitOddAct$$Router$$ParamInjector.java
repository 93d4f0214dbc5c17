/*
 * Copies refCode, taskId and ActionCode from the launching Intent's extras into ProfitOddAct's
 * fields. A missing key leaves that field unchanged through getString's default.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

// Generated code. Do not modify!
public class ProfitOddAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    ProfitOddAct substitute = (ProfitOddAct) target;
    Bundle bundle = substitute.getIntent().getExtras();
    substitute.refCode = bundle.getString("refCode", substitute.refCode);
    substitute.taskId = bundle.getString("taskId", substitute.taskId);
    substitute.actionCode = bundle.getString("ActionCode", substitute.actionCode);
  }
}
