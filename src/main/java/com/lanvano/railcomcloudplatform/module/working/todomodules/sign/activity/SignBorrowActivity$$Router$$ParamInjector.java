/*
 * Copies borrowCode, isEdit and actionUrl from the launching intent's extras into a
 * SignBorrowActivity. Any key missing from the extras leaves that field at its current value.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class SignBorrowActivity$$Router$$ParamInjector implements ParamInjector {

  @Override public void inject(Object obj) {
    SignBorrowActivity target = (SignBorrowActivity) obj;
    Bundle bundle = target.getIntent().getExtras();
    target.borrowCode = bundle.getString("borrowCode", target.borrowCode);
    target.isEdit = bundle.getBoolean("isEdit", target.isEdit);
    target.actionUrl = bundle.getString("actionUrl", target.actionUrl);
  }
}
