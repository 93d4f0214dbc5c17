/*
 * Copies the "refCode" and "taskId" strings from a SendBackDetailAct's launch Intent extras into
 * its fields, keeping each current value when a key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class SendBackDetailAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object provider) {
    SendBackDetailAct substitute = (SendBackDetailAct)provider;
    Bundle bundle = substitute.getIntent().getExtras();
    substitute.refCode = bundle.getString("refCode", substitute.refCode);
    substitute.taskId = bundle.getString("taskId", substitute.taskId);
  }
}
