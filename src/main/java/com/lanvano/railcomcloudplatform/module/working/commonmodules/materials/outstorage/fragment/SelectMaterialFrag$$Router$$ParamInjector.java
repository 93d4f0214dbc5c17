/*
 * Copies four string arguments from the fragment's argument bundle onto SelectMaterialFrag's
 * fields, keeping each field's current value whenever its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.outstorage.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class SelectMaterialFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    // The target must be a SelectMaterialFrag whose arguments are already set.
    SelectMaterialFrag t = (SelectMaterialFrag) target;
    Bundle bundle = t.getArguments();
    t.goodsCode = bundle.getString("goodsCode", t.goodsCode);
    t.goodsGenreCode = bundle.getString("goodsGenreCode", t.goodsGenreCode);
    t.goodsBarType = bundle.getString("goodsBarType", t.goodsBarType);
    t.approvalNumber = bundle.getString("approvalNumber", t.approvalNumber);
  }
}
