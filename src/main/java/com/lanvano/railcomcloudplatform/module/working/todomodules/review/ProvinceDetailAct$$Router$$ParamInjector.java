/*
 * Copies the "refCode" and "taskId" extras of the launching intent into a ProvinceDetailAct, and
 * keeps a field's current value when its key is missing.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

// Generated code. Do not modify!
public class ProvinceDetailAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    com.lanvano.railcomcloudplatform.module.working.todomodules.review.ProvinceDetailAct substitute = (com.lanvano.railcomcloudplatform.module.working.todomodules.review.ProvinceDetailAct)target;
    // Reads the activity's intent extras rather than fragment arguments, so the intent must carry
    // an extras bundle.
    Bundle extras = substitute.getIntent().getExtras();
    substitute.refCode = extras.getString("refCode", substitute.refCode);
    substitute.taskId = extras.getString("taskId", substitute.taskId);
  }
}
