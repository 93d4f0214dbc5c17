/*
 * Copies the string extras warehouseCode and goodsCode from the intent that started a
 * WarehouseDetailsAct into its package-private fields; a missing extra leaves the field's current
 * value unchanged.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.inventory;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

/**
 * Copies the route's extras into the activity's fields.
 */
public class WarehouseDetailsAct$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object object) {
        WarehouseDetailsAct substitute = (WarehouseDetailsAct)object;
        Bundle bundle = substitute.getIntent().getExtras();
        substitute.warehouseCode = bundle.getString("warehouseCode", substitute.warehouseCode);
        substitute.goodsCode = bundle.getString("goodsCode", substitute.goodsCode);
    }
}
