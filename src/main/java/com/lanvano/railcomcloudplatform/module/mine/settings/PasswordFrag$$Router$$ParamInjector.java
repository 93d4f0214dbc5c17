/*
 * Reads the "type" argument into PasswordFrag's type field, leaving the current value when the
 * argument is missing.
 */
package com.lanvano.railcomcloudplatform.module.mine.settings;

import com.chenenyu.router.template.ParamInjector;

public class PasswordFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    PasswordFrag substitute = (PasswordFrag) target;
    substitute.type = substitute.getArguments().getString("type", substitute.type);
  }
}
