package com.lanvano.railcomcloudplatform.module.working.commonmodules.materials.inventory;

import android.os.Bundle;

import com.chenenyu.router.d.a_2;

/**
 * Copies the route's extras into the activity's fields.
 */
public class PersonDetailsAct$$Router$$ParamInjector implements a_2 {

    @Override
    public void a(Object object) {
        // The keys read here must match the ones PersonFrag passes when it routes to
        // "PersonDetails".
        PersonDetailsAct substitute = (PersonDetailsAct)object;
        Bundle bundle = substitute.getIntent().getExtras();
        // When a key is absent, the field keeps its current value.
        substitute.goodsCode = bundle.getString("goodsCode", substitute.goodsCode);
        substitute.goodsGenreCode = bundle.getString("goodsGenreCode", substitute.goodsGenreCode);
    }
}
