/*
 * Fills the detail fragment's receiveCode and isEdit from its arguments bundle, keeping a field's
 * current value when its key is absent. The fragment must be given arguments before injection
 * runs.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class DistributeDetailFrag$$Router$$ParamInjector implements ParamInjector {

  @Override
  public void inject(Object target) {
    DistributeDetailFrag t = (DistributeDetailFrag) target;
    Bundle extras = t.getArguments();
    t.receiveCode = extras.getString("receiveCode", t.receiveCode);
    t.isEdit = extras.getBoolean("isEdit", t.isEdit);
  }
}
