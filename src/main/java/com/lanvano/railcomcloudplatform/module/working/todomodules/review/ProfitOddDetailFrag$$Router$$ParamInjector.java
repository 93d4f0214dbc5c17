/*
 * Reads the serialized ProfitOddDetailList argument into ProfitOddDetailFrag.items, cast to an
 * ArrayList of CheckOrdersItemCodeAppList.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import com.chenenyu.router.template.ParamInjector;

// Generated code. Do not modify!
public class ProfitOddDetailFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    ProfitOddDetailFrag substitute = (ProfitOddDetailFrag) target;
    substitute.items = (java.util.ArrayList<com.lanvano.railcomcloudplatform.data.model.item.CheckOrdersItemCodeAppList>) substitute.getArguments().getSerializable("ProfitOddDetailList");
  }
}
