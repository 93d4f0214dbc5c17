/*
 * Copies the allotCode string and isEdit flag from the launching intent's extras into a
 * SignAllocateActivity. A field keeps its current value when its key is absent from the extras.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class SignAllocateActivity$$Router$$ParamInjector implements ParamInjector {

  @Override public void inject(Object obj) {
    SignAllocateActivity target = (SignAllocateActivity) obj;
    Bundle bundle = target.getIntent().getExtras();
    target.allotCode = bundle.getString("allotCode", target.allotCode);
    target.isEdit = bundle.getBoolean("isEdit", target.isEdit);
  }
}
