/*
 * Copies a CommitInspectionFrag's argument bundle into its package-visible fields when
 * Router.injectParams is called on it. The term list is read with getSerializable, so it is null
 * when that key is absent. The plan code keeps the field's current value as its default.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class CommitInspectionFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object arg) {
    com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail.CommitInspectionFrag target = (com.lanvano.railcomcloudplatform.module.working.commonmodules.market.inspection.detail.CommitInspectionFrag) arg;
    Bundle bundle = target.getArguments();
    target.terms = (java.util.ArrayList<com.lanvano.railcomcloudplatform.data.model.item.InspectionTerm>)bundle.getSerializable("KEY_PARCELABLE_LIST_EXTRA_INSPECTION_TERM");
    target.planCode = bundle.getString("KEY_STRING_EXTRA_PLAN_CODE", target.planCode);
  }
}
