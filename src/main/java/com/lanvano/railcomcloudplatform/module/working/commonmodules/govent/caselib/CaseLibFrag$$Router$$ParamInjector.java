/*
 * Copies the case base id from a CaseLibFrag's arguments into its caseBaseId field, keeping the
 * field's current value when the key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.govent.caselib;

import com.chenenyu.router.template.ParamInjector;

public class CaseLibFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    CaseLibFrag substitute = (CaseLibFrag) target;
    substitute.caseBaseId = substitute.getArguments().getString("KEY_STRING_EXTRA_CASE_BASE_ID", substitute.caseBaseId);
  }
}
