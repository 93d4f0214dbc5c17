/*
 * Reads allotCode and isEdit from a SignAllocateFrag's arguments bundle rather than from an
 * intent. Each field stays as it was when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.sign.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class SignAllocateFrag$$Router$$ParamInjector implements ParamInjector {

  @Override public void inject(Object obj) {
    SignAllocateFrag target = (SignAllocateFrag) obj;
    Bundle bundle = target.getArguments();
    target.allotCode = bundle.getString("allotCode", target.allotCode);
    target.isEdit = bundle.getBoolean("isEdit", target.isEdit);
  }
}
