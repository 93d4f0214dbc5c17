/*
 * Copies the "refCode", "taskId" and "ActionCode" string arguments of a ProfitOddFrag into its
 * fields, and keeps a field's current value when its key is absent from the arguments.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

// Generated code. Do not modify!
public class ProfitOddFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    com.lanvano.railcomcloudplatform.module.working.todomodules.review.ProfitOddFrag substitute = (com.lanvano.railcomcloudplatform.module.working.todomodules.review.ProfitOddFrag)target;
    // The fragment must already have an arguments bundle when inject runs, because extras is used
    // without a null check.
    Bundle extras = substitute.getArguments();
    substitute.refCode = extras.getString("refCode", substitute.refCode);
    substitute.taskId = extras.getString("taskId", substitute.taskId);
    // This key is spelled "ActionCode" with a capital A, unlike the other two, so senders must use
    // exactly that spelling.
    substitute.actionCode = extras.getString("ActionCode", substitute.actionCode);
  }
}
