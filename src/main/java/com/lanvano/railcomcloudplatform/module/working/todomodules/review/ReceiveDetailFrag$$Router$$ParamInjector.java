/*
 * Copies the "refCode", "taskId" and "ActionCode" arguments into a ReceiveDetailFrag's fields, and
 * keeps a field's current value when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class ReceiveDetailFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object object) {
    ReceiveDetailFrag t = (ReceiveDetailFrag) object;
    Bundle bundle = t.getArguments();
    t.refCode = bundle.getString("refCode", t.refCode);
    t.taskId = bundle.getString("taskId", t.taskId);
    t.actionCode = bundle.getString("ActionCode", t.actionCode);
  }
}
