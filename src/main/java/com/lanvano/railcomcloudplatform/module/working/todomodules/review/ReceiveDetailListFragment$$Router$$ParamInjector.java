/*
 * Sets a ReceiveDetailListFragment's itemBean from the Parcelable stored under "itemAppBean" in
 * its arguments bundle, with no fallback value.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.ReceiveOrdersItemAppBean;

public class ReceiveDetailListFragment$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object object) {
    ReceiveDetailListFragment t = (ReceiveDetailListFragment) object;
    Bundle bundle = t.getArguments();
    t.itemBean = (ReceiveOrdersItemAppBean) bundle.getParcelable("itemAppBean");
  }
}
