/*
 * Copies the "refCode", "taskId" and "ActionCode" extras of a ReceiveDetailAct's launching intent
 * into its fields, and keeps a field's current value when its key is missing.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

// Generated code. Do not modify!
public class ReceiveDetailAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    com.lanvano.railcomcloudplatform.module.working.todomodules.review.ReceiveDetailAct substitute = (com.lanvano.railcomcloudplatform.module.working.todomodules.review.ReceiveDetailAct)target;
    Bundle extras = substitute.getIntent().getExtras();
    substitute.refCode = extras.getString("refCode", substitute.refCode);
    substitute.taskId = extras.getString("taskId", substitute.taskId);
    // The key is "ActionCode" with a capital A, and ReceiveDetailAct forwards it under that same
    // key.
    substitute.actionCode = extras.getString("ActionCode", substitute.actionCode);
  }
}
