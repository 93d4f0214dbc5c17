/*
 * Copies "refCode", "taskId" and "ActionCode" strings from a ToolBorrowDetailAct's launch Intent
 * extras into its fields; a missing key leaves that field at its current value.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class ToolBorrowDetailAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object provider) {
    ToolBorrowDetailAct substitute = (ToolBorrowDetailAct)provider;
    Bundle bundle = substitute.getIntent().getExtras();
    substitute.refCode = bundle.getString("refCode", substitute.refCode);
    substitute.taskId = bundle.getString("taskId", substitute.taskId);
    substitute.ActionCode = bundle.getString("ActionCode", substitute.ActionCode);
  }
}
