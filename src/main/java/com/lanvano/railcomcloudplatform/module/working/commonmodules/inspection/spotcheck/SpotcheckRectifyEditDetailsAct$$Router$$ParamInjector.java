/*
 * Copies the "id" and "flag" extras from the activity's launching intent into its fields. When a
 * key is absent, each field keeps its current value.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class SpotcheckRectifyEditDetailsAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    SpotcheckRectifyEditDetailsAct t = (SpotcheckRectifyEditDetailsAct) target;
    Bundle bundle = t.getIntent().getExtras();
    t.spotCheckId = bundle.getString("id", t.spotCheckId);
    t.flag = bundle.getBoolean("flag", t.flag);
  }
}
