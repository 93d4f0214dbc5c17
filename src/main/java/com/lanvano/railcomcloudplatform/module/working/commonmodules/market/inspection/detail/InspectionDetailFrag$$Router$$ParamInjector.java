/*
 * Sets InspectionDetailFrag.inspection from the Inspection parcelable in its argument bundle when
 * Router.injectParams runs on it; a missing key gives null.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail;

import com.chenenyu.router.template.ParamInjector;

public class InspectionDetailFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object arg) {
    com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail.InspectionDetailFrag target = (com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail.InspectionDetailFrag) arg;
    target.inspection = (com.lanvano.railcomcloudplatform.data.model.item.Inspection)target.getArguments().getParcelable("KEY_PARCELABLE_EXTRA_INSPECTION");
  }
}
