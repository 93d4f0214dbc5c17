/*
 * Copies the "id", "flag" and "taskId" extras from the launch intent into the activity's fields,
 * keeping each field's current value when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class SpotcheckDetailsAct$$Router$$ParamInjector implements ParamInjector {

  @Override
  public void inject(Object target) {
    SpotcheckDetailsAct fce = (SpotcheckDetailsAct) target;
    Bundle bundle = fce.getIntent().getExtras();
    fce.checkId = bundle.getString("id", fce.checkId);
    fce.flag = bundle.getBoolean("flag", fce.flag);
    fce.taskId = bundle.getString("taskId", fce.taskId);
  }
}
