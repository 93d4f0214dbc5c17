/*
 * Copies the "id" and "flag" entries from the fragment's arguments into its fields. When a key is
 * missing, each field keeps its current value.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.inspection.spotcheck;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class SpotcheckRectifyEditDetailsFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    SpotcheckRectifyEditDetailsFrag t = (SpotcheckRectifyEditDetailsFrag) target;
    Bundle bundle = t.getArguments();
    t.spotCheckId = bundle.getString("id", t.spotCheckId);
    t.flag = bundle.getBoolean("flag", t.flag);
  }
}
