/*
 * Copies the "refCode" and "taskId" arguments of a ProvinceDetailFrag into its fields, and keeps a
 * field's current value when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

// Generated code. Do not modify!
public class ProvinceDetailFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    com.lanvano.railcomcloudplatform.module.working.todomodules.review.ProvinceDetailFrag substitute = (com.lanvano.railcomcloudplatform.module.working.todomodules.review.ProvinceDetailFrag)target;
    // The fragment must have an arguments bundle before injection, because extras is used without
    // a null check.
    Bundle extras = substitute.getArguments();
    substitute.refCode = extras.getString("refCode", substitute.refCode);
    substitute.taskId = extras.getString("taskId", substitute.taskId);
  }
}
