/*
 * Reads the Inspection parcelable from the launching intent's extras into
 * InspectionDetailAct.inspection when Router.injectParams is called; getParcelable yields null if
 * the key is missing.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class InspectionDetailAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object arg) {
    com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail.InspectionDetailAct target = (com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail.InspectionDetailAct) arg;
    Bundle bundle = target.getIntent().getExtras();
    target.inspection = (com.lanvano.railcomcloudplatform.data.model.item.Inspection)bundle.getParcelable("KEY_PARCELABLE_EXTRA_INSPECTION");
  }
}
