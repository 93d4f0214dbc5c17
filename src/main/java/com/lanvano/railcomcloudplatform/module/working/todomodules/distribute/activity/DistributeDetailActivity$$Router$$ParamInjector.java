/*
 * Copies the detail activity's intent extras into its receiveCode and isEdit fields. Each field's
 * current value is passed as the default, so a key missing from the bundle leaves that field
 * unchanged.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.distribute.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class DistributeDetailActivity$$Router$$ParamInjector implements ParamInjector {

  @Override
  public void inject(Object target) {
    DistributeDetailActivity t = (DistributeDetailActivity) target;
    Bundle extras = t.getIntent().getExtras();
    t.receiveCode = extras.getString("receiveCode", t.receiveCode);
    t.isEdit = extras.getBoolean("isEdit", t.isEdit);
  }
}
