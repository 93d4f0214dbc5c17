/*
 * Reads borrowCode, actionUrl and isEdit from a SignBorrowFrag's arguments bundle. Each field
 * stays at its current value when the bundle lacks that key.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class SignBorrowFrag$$Router$$ParamInjector implements ParamInjector {

  @Override public void inject(Object obj) {
    SignBorrowFrag target = (SignBorrowFrag) obj;
    Bundle bundle = target.getArguments();
    target.borrowCode = bundle.getString("borrowCode", target.borrowCode);
    target.actionUrl = bundle.getString("actionUrl", target.actionUrl);
    target.isEdit = bundle.getBoolean("isEdit", target.isEdit);
  }
}
