/*
 * Copies the "gridCode", "goodsCode" and "goodsGenreCode" string extras of the launching intent
 * into a GridDetailsAct's fields; GridDetailsAct runs it through Router.injectParams before it
 * queries.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.inventory;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class GridDetailsAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    GridDetailsAct $$target = (GridDetailsAct) target;
    Bundle extras = $$target.getIntent().getExtras();
    // A key that is missing keeps the field's current value.
    $$target.gridCode = extras.getString("gridCode", $$target.gridCode);
    $$target.goodsCode = extras.getString("goodsCode", $$target.goodsCode);
    $$target.goodsGenreCode = extras.getString("goodsGenreCode", $$target.goodsGenreCode);
  }
}
