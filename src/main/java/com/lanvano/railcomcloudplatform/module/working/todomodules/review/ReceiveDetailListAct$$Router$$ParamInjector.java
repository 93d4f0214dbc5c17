/*
 * Sets a ReceiveDetailListAct's itemBean from the Parcelable stored under "itemAppBean" in its
 * intent extras; unlike the string fields, there is no fallback value.
 */
package com.lanvano.railcomcloudplatform.module.working.todomodules.review;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.ReceiveOrdersItemAppBean;

public class ReceiveDetailListAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object object) {
    ReceiveDetailListAct t = (ReceiveDetailListAct) object;
    Bundle bundle = t.getIntent().getExtras();
    t.itemBean = (ReceiveOrdersItemAppBean) bundle.getParcelable("itemAppBean");
  }
}
