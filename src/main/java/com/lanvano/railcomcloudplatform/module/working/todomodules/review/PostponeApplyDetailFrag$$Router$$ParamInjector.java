/*
 * Copies refCode and taskId from the fragment arguments into PostponeApplyDetailFrag, and copies
 * the ActionCode argument into its actionServiceCode field. A missing key keeps the field's
 * current value.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

// Generated code. Do not modify!
public class PostponeApplyDetailFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    PostponeApplyDetailFrag substitute = (PostponeApplyDetailFrag) target;
    Bundle bundle = substitute.getArguments();
    substitute.refCode = bundle.getString("refCode", substitute.refCode);
    substitute.taskId = bundle.getString("taskId", substitute.taskId);
    substitute.actionServiceCode = bundle.getString("ActionCode", substitute.actionServiceCode);
  }
}
