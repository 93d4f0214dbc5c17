/*
 * Copies the "type" extra of PasswordAct's launching intent into its type field, keeping the
 * current value when the key is absent.
 */
package com.lanvano.railcomcloudplatform.module.mine.settings;

import com.chenenyu.router.template.ParamInjector;

public class PasswordAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    PasswordAct substitute = (PasswordAct) target;
    substitute.type = substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
