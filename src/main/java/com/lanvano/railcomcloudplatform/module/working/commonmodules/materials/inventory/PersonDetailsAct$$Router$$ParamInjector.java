/*
 * Copies the string extras goodsCode and goodsGenreCode from the intent that started a
 * PersonDetailsAct into its package-private fields of the same names; when an extra is absent, the
 * field keeps its current value.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.inventory;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

/**
 * Copies the route's extras into the activity's fields.
 */
public class PersonDetailsAct$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object object) {
        PersonDetailsAct substitute = (PersonDetailsAct)object;
        Bundle bundle = substitute.getIntent().getExtras();
        substitute.goodsCode = bundle.getString("goodsCode", substitute.goodsCode);
        substitute.goodsGenreCode = bundle.getString("goodsGenreCode", substitute.goodsGenreCode);
    }
}
