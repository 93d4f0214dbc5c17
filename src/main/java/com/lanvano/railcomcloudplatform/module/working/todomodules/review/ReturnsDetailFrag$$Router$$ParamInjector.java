/*
 * Copies the "refCode" and "taskId" strings from a ReturnsDetailFrag's arguments Bundle into its
 * fields, keeping each field's current value when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class ReturnsDetailFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object provider) {
    ReturnsDetailFrag substitute = (ReturnsDetailFrag)provider;
    Bundle bundle = substitute.getArguments();
    substitute.refCode = bundle.getString("refCode", substitute.refCode);
    substitute.taskId = bundle.getString("taskId", substitute.taskId);
  }
}
