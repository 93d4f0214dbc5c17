/*
 * Copies refCode, taskId and ActionCode from the fragment's arguments Bundle into
 * PersonProfitOddFrag's fields. A key missing from the Bundle leaves that field's current value,
 * because getString falls back to its default.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

// Generated code. Do not modify!
public class PersonProfitOddFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    PersonProfitOddFrag substitute = (PersonProfitOddFrag) target;
    Bundle bundle = substitute.getArguments();
    substitute.refCode = bundle.getString("refCode", substitute.refCode);
    substitute.taskId = bundle.getString("taskId", substitute.taskId);
    // The argument key is capitalised ActionCode, but the field it fills is actionCode.
    substitute.actionCode = bundle.getString("ActionCode", substitute.actionCode);
  }
}
